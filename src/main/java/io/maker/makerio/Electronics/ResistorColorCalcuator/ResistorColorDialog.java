package io.maker.makerio.Electronics.ResistorColorCalcuator;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import io.maker.makerio.R;
import io.maker.makerio.resistor.BandColorLists;
import io.maker.makerio.resistor.BandColorLists2;
import io.maker.makerio.resistor.BandColorVariants;
import io.maker.makerio.resistor.BandLayout;
import io.maker.makerio.resistor.BandPosition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds a picker of up to ten colour radio buttons. It shows only the colours valid for one band
 * of a four-, five- or six-band resistor.
 */
class ResistorColorDialog
{

  /**
   * This field is static, so every instance shares it. dismissDialog, the cancel button and the
   * checked listener all close the most recently shown dialog.
   */
  static AlertDialog dialog;
  String selectedBand;
  BandColorSelectionCallback listener;
  List bandButtons = new ArrayList();
  Context context;
  LayoutInflater inflater;
  View dialogView;

  public ResistorColorDialog(Context context)
  {
    this.context = context;
    // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
    inflater = (LayoutInflater) context.getSystemService(
        "layout_inflater");
      dialogView = inflater.inflate(R.layout.dialog_resistor_color_code,
          null);
    // Buttons are bound and hidden before any showDialog call, so a band only ever shows the
    // colours its list provides.
    bindButtons();
  }

  public static void dismissDialog()
  {
    if ((dialog != null) && (dialog.isShowing()))
      dialog.dismiss();
  }

  /**
   * Leaves no button checked except the given one. Unchecking a button that was checked fires that
   * button's own listener.
   */
  void uncheckOthers(CompoundButton btn)
  {
    Iterator localIterator = bandButtons.iterator();
    while (true)
    {
      if (!localIterator.hasNext())
        return;
      RadioButton localRadioButton = (RadioButton) localIterator.next();
      if (localRadioButton != btn)
        localRadioButton.setChecked(false);

    }

  }

  /**
   * A band label that matches none of the branches leaves the list empty, and no colour is shown.
   */
  private void populateFourBandOptions(String bandSelection) {
    BandColorVariants localBandColorVariants = new BandColorVariants();
    ArrayList tempList = new ArrayList();

    if (bandSelection.equals(BandPosition.FIRST_BAND.getLabel())) {

      tempList = localBandColorVariants.getBrownToWhite();

    } else if (bandSelection.equals(BandPosition.SECOND_BAND.getLabel())) {

      tempList = localBandColorVariants.getBlackToWhite();

    } else if (bandSelection.equals(BandPosition.THIRD_BAND.getLabel())) {

      tempList = localBandColorVariants.getBlackToSilver();
    } else if (bandSelection.equals(BandPosition.FOURTH_BAND.getLabel())) {

      tempList = localBandColorVariants.getBrownToSilver();
    }

    // List entry i fills button i. A list longer than the ten bound buttons throws
    // IndexOutOfBoundsException, and buttons past the list's end stay hidden.
    int i = 0;
    while (true)
    {
      if (i >= tempList.size())
        return;
      ((RadioButton)this.bandButtons.get(i)).setText((CharSequence)tempList.get(i));
      ((RadioButton)this.bandButtons.get(i)).setVisibility(View.VISIBLE);
      ++i;
    }
  }

  private void populateFiveBandOptions(String bandSelection)
  {
    BandColorLists localBandColorLists = new BandColorLists();
    ArrayList localArrayList = new ArrayList();
    // Same rules as the four-band method: an unmatched label shows nothing, and entry i fills
    // button i.
    if (bandSelection.equals(BandPosition.FIRST_BAND.getLabel())) {

      localArrayList = localBandColorLists.getBrownToWhite();

    } else if (bandSelection.equals(BandPosition.SECOND_BAND.getLabel())) {

      localArrayList = localBandColorLists.getBlackToWhite();

    } else if (bandSelection.equals(BandPosition.THIRD_BAND.getLabel())) {

      localArrayList = localBandColorLists.getBlackToWhiteAlt();

    } else if (bandSelection.equals(BandPosition.FOURTH_BAND.getLabel())) {

      localArrayList = localBandColorLists.getBlackToSilver();

    } else if (bandSelection.equals(BandPosition.FIFTH_BAND.getLabel())) {

      localArrayList = localBandColorLists.getBrownRedGoldSilver();
    }
    for (int i = 0; ; i++)
    {
      if (i >= localArrayList.size())
        return;
      ((RadioButton)bandButtons.get(i)).setText((CharSequence)localArrayList.get(i));
      ((RadioButton)bandButtons.get(i)).setVisibility(0);
    }
  }

  /**
   * The add order fixes which slot each list entry fills. The shown colour text comes from the
   * lists, not from these ids.
   */
  private void bindButtons()
  {
    this.bandButtons.add((RadioButton) this.dialogView.findViewById(R.id.rb_blackColor));
    this.bandButtons.add((RadioButton)this.dialogView.findViewById(R.id.rb_brownColor));
    this.bandButtons.add((RadioButton)this.dialogView.findViewById(R.id.rb_redColor));
    this.bandButtons.add((RadioButton)this.dialogView.findViewById(R.id.rb_orangeColor));
    this.bandButtons.add((RadioButton)this.dialogView.findViewById(R.id.rb_yellowColor));
    this.bandButtons.add((RadioButton)this.dialogView.findViewById(R.id.rb_greenColor));
    this.bandButtons.add((RadioButton)this.dialogView.findViewById(R.id.rb_blueColor));
    this.bandButtons.add((RadioButton)this.dialogView.findViewById(R.id.rb_violetColor));
    this.bandButtons.add((RadioButton)this.dialogView.findViewById(R.id.rb_grayColor));
    this.bandButtons.add((RadioButton)this.dialogView.findViewById(R.id.rb_whiteColor));
    Iterator localIterator = this.bandButtons.iterator();
    while (true)
    {
      if (!localIterator.hasNext())
        return;
      RadioButton localRadioButton = (RadioButton)localIterator.next();
      // 8 is View.GONE. The populate methods make the needed buttons visible again with 0, which
      // is View.VISIBLE.
      localRadioButton.setVisibility(8);
    }
  }

  private void populateSixBandOptions(String bandSelection)
  {
    BandColorLists2 localBandColorLists2 = new BandColorLists2();
    ArrayList localArrayList = new ArrayList();
    // Same rules as the four-band method: an unmatched label shows nothing, and entry i fills
    // button i.
    if (bandSelection.equals(BandPosition.FIRST_BAND.getLabel())) {

      localArrayList = localBandColorLists2.getDigitColors();

    } else if (bandSelection.equals(BandPosition.SECOND_BAND.getLabel())) {

      localArrayList = localBandColorLists2.getMultiplierColors();

    } else if (bandSelection.equals(BandPosition.THIRD_BAND.getLabel())) {

      localArrayList = localBandColorLists2.getToleranceColors();

    } else if (bandSelection.equals(BandPosition.FOURTH_BAND.getLabel())) {

      localArrayList = localBandColorLists2.getTempCoefficientColors();

    } else if (bandSelection.equals(BandPosition.FIFTH_BAND.getLabel())) {

      localArrayList = localBandColorLists2.getFifthBandColors();

    } else if (bandSelection.equals(BandPosition.SIXTH_BAND.getLabel())) {

      localArrayList = localBandColorLists2.getSixthBandColors();
    }
    for (int i = 0; ; i++)
    {
      if (i >= localArrayList.size())
        return;
      ((RadioButton)bandButtons.get(i)).setText((CharSequence)localArrayList.get(i));
      ((RadioButton)bandButtons.get(i)).setVisibility(0);
    }
  }




  public void setListener(BandColorSelectionCallback listener)
  {
    this.listener = listener;
  }

  /**
   * Fills the buttons first, then gives all ten a checked listener (hidden ones included), then
   * shows the dialog. A band type or label that matches none of the branches below shows only the
   * cancel button.
   */
  public void showDialog(String bandType, String BandSelection)
  {
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.context);

      localBuilder.setView(this.dialogView);
    // Overwrites the shared static dialog, so an earlier dialog that is still open can no longer
    // be reached through this field.
    this.dialog = localBuilder.create();
    if (bandType.equals(BandLayout.FOUR_BAND.getLabel()))
    {

      if (BandSelection.equals(BandPosition.FIRST_BAND.getLabel())) {

        populateFourBandOptions(BandSelection);

      } else if (BandSelection.equals(BandPosition.SECOND_BAND.getLabel())){

        populateFourBandOptions(BandSelection);

      } else if (BandSelection.equals(BandPosition.THIRD_BAND.getLabel())) {

        populateFourBandOptions(BandSelection);

      } else if (BandSelection.equals(BandPosition.FOURTH_BAND.getLabel())) {

        populateFourBandOptions(BandSelection);

      }

    }else if (bandType.equals(BandLayout.FIVE_BAND.getLabel())){

      if (BandSelection.equals(BandPosition.FIRST_BAND.getLabel())) {

        populateFiveBandOptions(BandSelection);

      } else if (BandSelection.equals(BandPosition.SECOND_BAND.getLabel())){

        populateFiveBandOptions(BandSelection);

      } else if (BandSelection.equals(BandPosition.THIRD_BAND.getLabel())) {

        populateFiveBandOptions(BandSelection);

      } else if (BandSelection.equals(BandPosition.FOURTH_BAND.getLabel())) {

        populateFiveBandOptions(BandSelection);

      } else if (BandSelection.equals(BandPosition.FIFTH_BAND.getLabel())) {

        populateFiveBandOptions(BandSelection);

      }

    }else if (bandType.equals(BandLayout.SIX_BAND.getLabel())){

      if (BandSelection.equals(BandPosition.FIRST_BAND.getLabel())) {

        populateSixBandOptions(BandSelection);

      } else if (BandSelection.equals(BandPosition.SECOND_BAND.getLabel())){

        populateSixBandOptions(BandSelection);

      } else if (BandSelection.equals(BandPosition.THIRD_BAND.getLabel())) {

        populateSixBandOptions(BandSelection);

      } else if (BandSelection.equals(BandPosition.FOURTH_BAND.getLabel())) {

        populateSixBandOptions(BandSelection);

      } else if (BandSelection.equals(BandPosition.FIFTH_BAND.getLabel())) {

        populateSixBandOptions(BandSelection);

      }else if (BandSelection.equals(BandPosition.SIXTH_BAND.getLabel())) {

        populateSixBandOptions(BandSelection);

      }
    }

    Iterator localIterator = this.bandButtons.iterator();
    while (true)
    {
      if (!localIterator.hasNext())
      {
        ((Button)dialogView.findViewById(R.id.bt_cancle)).setOnClickListener(new ResistorDialogCancelListener(this));
        dialog.show();
        return;
      }
      RadioButton localRadioButton = (RadioButton)localIterator.next();
      // Attached after the texts are set; the listener reads the button text when it fires.
      localRadioButton.setOnCheckedChangeListener(new BandColorCheckedListener(this, localRadioButton));
    }
  }
}
