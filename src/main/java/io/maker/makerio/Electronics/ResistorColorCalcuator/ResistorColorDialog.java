/*
 * Shows the colour choices for one resistor band in an AlertDialog. The constructor inflates the
 * layout, collects ten radio buttons and hides them. showDialog picks the colour list for the
 * given band layout and position and writes those names onto the first buttons, showing only
 * those. It then wires each button to a BandColorCheckedListener and the cancel button to a
 * ResistorDialogCancelListener. uncheckOthers makes the buttons act as one group, and a selection
 * goes to the listener given to setListener.
 */
package io.maker.makerio.Electronics.ResistorColorCalcuator;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import io.maker.makerio.R;
import io.maker.makerio.resistor.FiveBandColorLists;
import io.maker.makerio.resistor.FourBandColorLists;
import io.maker.makerio.resistor.SixBandColorLists;
import io.maker.makerio.resistor.BandLayout;
import io.maker.makerio.resistor.BandPosition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ResistorColorDialog
{

  /**
   * Static and overwritten by each showDialog call. dismissDialog, the cancel listener and the
   * checked listener all close whatever this field holds at that moment.
   */
  static AlertDialog dialog;
  /**
   * Text of the button last reported by BandColorCheckedListener.
   */
  String selectedColor;
  BandColorSelectionCallback listener;
  /**
   * The ten colour buttons, in the order bindButtons adds them. The populate methods index into
   * this list by position, not by colour.
   */
  List bandButtons = new ArrayList();
  Context context;
  LayoutInflater inflater;
  View dialogView;

  public ResistorColorDialog(Context context)
  {
    this.context = context;
    inflater = (LayoutInflater) context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
      dialogView = inflater.inflate(R.layout.dialog_resistor_color_code,
          null);
    bindButtons();
  }

  /**
   * Does nothing if no dialog exists yet or it is already hidden, so it can be called at any time.
   */
  public static void dismissDialog()
  {
    if ((dialog != null) && (dialog.isShowing()))
      dialog.dismiss();
  }

  /**
   * Unchecks every button except btn, compared by reference, which gives radio-group behaviour to
   * buttons gathered from the layout. Each uncheck fires that button's BandColorCheckedListener
   * with isChecked false.
   */
  void uncheckOthers(CompoundButton btn)
  {
    Iterator buttonIterator = bandButtons.iterator();
    while (true)
    {
      if (!buttonIterator.hasNext())
        return;
      RadioButton bandButton = (RadioButton) buttonIterator.next();
      if (bandButton != btn)
        bandButton.setChecked(false);

    }

  }

  /**
   * Fills buttons from the four-band list for bandSelection and shows them. A selection that
   * matches no label leaves the list empty, so no button is shown. Lists must hold at most ten
   * names, the number of buttons.
   */
  private void populateFourBandOptions(String bandSelection) {
    FourBandColorLists bandColorLists = new FourBandColorLists();
    ArrayList colorNames = new ArrayList();

    if (bandSelection.equals(BandPosition.FIRST_BAND.getLabel())) {

      colorNames = bandColorLists.getBrownToWhite();

    } else if (bandSelection.equals(BandPosition.SECOND_BAND.getLabel())) {

      colorNames = bandColorLists.getBlackToWhite();

    } else if (bandSelection.equals(BandPosition.THIRD_BAND.getLabel())) {

      colorNames = bandColorLists.getBlackToSilver();
    } else if (bandSelection.equals(BandPosition.FOURTH_BAND.getLabel())) {

      colorNames = bandColorLists.getBrownToSilver();
    }

    // Button i gets name i, so the button bound to rb_blackColor shows the list's first name
    // whatever colour that is. For example, a three-name list fills and shows buttons 0 to 2 and
    // leaves 3 to 9 hidden, as bindButtons set them.
    int i = 0;
    while (true)
    {
      if (i >= colorNames.size())
        return;
      ((RadioButton)this.bandButtons.get(i)).setText((CharSequence)colorNames.get(i));
      ((RadioButton)this.bandButtons.get(i)).setVisibility(View.VISIBLE);
      ++i;
    }
  }

  /**
   * Same as the four-band version but with five positions and the FiveBandColorLists lists. The
   * button-filling loop and its limits are identical.
   */
  private void populateFiveBandOptions(String bandSelection)
  {
    FiveBandColorLists bandColorLists = new FiveBandColorLists();
    ArrayList colorNames = new ArrayList();
    if (bandSelection.equals(BandPosition.FIRST_BAND.getLabel())) {

      colorNames = bandColorLists.getBrownToWhite();

    } else if (bandSelection.equals(BandPosition.SECOND_BAND.getLabel())) {

      colorNames = bandColorLists.getBlackToWhite();

    } else if (bandSelection.equals(BandPosition.THIRD_BAND.getLabel())) {

      colorNames = bandColorLists.getBlackToWhiteAlt();

    } else if (bandSelection.equals(BandPosition.FOURTH_BAND.getLabel())) {

      colorNames = bandColorLists.getBlackToSilver();

    } else if (bandSelection.equals(BandPosition.FIFTH_BAND.getLabel())) {

      colorNames = bandColorLists.getBrownRedGoldSilver();
    }
    for (int i = 0; ; i++)
    {
      if (i >= colorNames.size())
        return;
      ((RadioButton)bandButtons.get(i)).setText((CharSequence)colorNames.get(i));
      ((RadioButton)bandButtons.get(i)).setVisibility(View.VISIBLE);
    }
  }

  /**
   * Adds the ten buttons in a fixed order, which defines each button's index in bandButtons.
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
    Iterator buttonIterator = this.bandButtons.iterator();
    while (true)
    {
      if (!buttonIterator.hasNext())
        return;
      RadioButton bandButton = (RadioButton)buttonIterator.next();
      // The populate methods make the needed buttons visible again.
      bandButton.setVisibility(View.GONE);
    }
  }

  /**
   * Six-band counterpart of the populate methods, and the only one that accepts the sixth
   * position.
   */
  private void populateSixBandOptions(String bandSelection)
  {
    SixBandColorLists bandColorLists = new SixBandColorLists();
    ArrayList colorNames = new ArrayList();
    if (bandSelection.equals(BandPosition.FIRST_BAND.getLabel())) {

      colorNames = bandColorLists.getFirstBandColors();

    } else if (bandSelection.equals(BandPosition.SECOND_BAND.getLabel())) {

      colorNames = bandColorLists.getSecondBandColors();

    } else if (bandSelection.equals(BandPosition.THIRD_BAND.getLabel())) {

      colorNames = bandColorLists.getThirdBandColors();

    } else if (bandSelection.equals(BandPosition.FOURTH_BAND.getLabel())) {

      colorNames = bandColorLists.getFourthBandColors();

    } else if (bandSelection.equals(BandPosition.FIFTH_BAND.getLabel())) {

      colorNames = bandColorLists.getFifthBandColors();

    } else if (bandSelection.equals(BandPosition.SIXTH_BAND.getLabel())) {

      colorNames = bandColorLists.getSixthBandColors();
    }
    for (int i = 0; ; i++)
    {
      if (i >= colorNames.size())
        return;
      ((RadioButton)bandButtons.get(i)).setText((CharSequence)colorNames.get(i));
      ((RadioButton)bandButtons.get(i)).setVisibility(View.VISIBLE);
    }
  }




  /**
   * Must be set for a selection to reach the caller; BandColorCheckedListener skips notification
   * while it is null.
   */
  public void setListener(BandColorSelectionCallback listener)
  {
    this.listener = listener;
  }

  /**
   * bandType selects the layout and bandSelection the position; both are matched against the
   * labels of BandLayout and BandPosition. Any layout or position that is not matched leaves all
   * buttons hidden, and the dialog still opens with no colour buttons shown.
   */
  public void showDialog(String bandType, String bandSelection)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this.context);

      builder.setView(this.dialogView);
    // Assigns the static field, so a dialog created earlier by another instance is no longer
    // referenced here.
    this.dialog = builder.create();
    // Each branch calls its populate method with the same selection. The inner checks therefore
    // only restrict which positions each layout accepts: one to four for four bands, one to five
    // for five, and one to six for six.
    if (bandType.equals(BandLayout.FOUR_BAND.getLabel()))
    {

      if (bandSelection.equals(BandPosition.FIRST_BAND.getLabel())) {

        populateFourBandOptions(bandSelection);

      } else if (bandSelection.equals(BandPosition.SECOND_BAND.getLabel())){

        populateFourBandOptions(bandSelection);

      } else if (bandSelection.equals(BandPosition.THIRD_BAND.getLabel())) {

        populateFourBandOptions(bandSelection);

      } else if (bandSelection.equals(BandPosition.FOURTH_BAND.getLabel())) {

        populateFourBandOptions(bandSelection);

      }

    }else if (bandType.equals(BandLayout.FIVE_BAND.getLabel())){

      if (bandSelection.equals(BandPosition.FIRST_BAND.getLabel())) {

        populateFiveBandOptions(bandSelection);

      } else if (bandSelection.equals(BandPosition.SECOND_BAND.getLabel())){

        populateFiveBandOptions(bandSelection);

      } else if (bandSelection.equals(BandPosition.THIRD_BAND.getLabel())) {

        populateFiveBandOptions(bandSelection);

      } else if (bandSelection.equals(BandPosition.FOURTH_BAND.getLabel())) {

        populateFiveBandOptions(bandSelection);

      } else if (bandSelection.equals(BandPosition.FIFTH_BAND.getLabel())) {

        populateFiveBandOptions(bandSelection);

      }

    }else if (bandType.equals(BandLayout.SIX_BAND.getLabel())){

      if (bandSelection.equals(BandPosition.FIRST_BAND.getLabel())) {

        populateSixBandOptions(bandSelection);

      } else if (bandSelection.equals(BandPosition.SECOND_BAND.getLabel())){

        populateSixBandOptions(bandSelection);

      } else if (bandSelection.equals(BandPosition.THIRD_BAND.getLabel())) {

        populateSixBandOptions(bandSelection);

      } else if (bandSelection.equals(BandPosition.FOURTH_BAND.getLabel())) {

        populateSixBandOptions(bandSelection);

      } else if (bandSelection.equals(BandPosition.FIFTH_BAND.getLabel())) {

        populateSixBandOptions(bandSelection);

      }else if (bandSelection.equals(BandPosition.SIXTH_BAND.getLabel())) {

        populateSixBandOptions(bandSelection);

      }
    }

    // Listeners go on all ten buttons, hidden ones included. They are attached after the texts are
    // set, since BandColorCheckedListener reads the text when a button changes.
    Iterator buttonIterator = this.bandButtons.iterator();
    while (true)
    {
      // The iterator is exhausted here, so every button has its listener before the dialog is
      // shown.
      if (!buttonIterator.hasNext())
      {
        ((Button)dialogView.findViewById(R.id.bt_cancle)).setOnClickListener(new ResistorDialogCancelListener(this));
        dialog.show();
        return;
      }
      RadioButton bandButton = (RadioButton)buttonIterator.next();
      bandButton.setOnCheckedChangeListener(new BandColorCheckedListener(this, bandButton));
    }
  }
}
