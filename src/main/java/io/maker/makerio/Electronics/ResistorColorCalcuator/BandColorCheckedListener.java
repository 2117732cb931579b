/*
 * Reacts to a colour radio button changing state in ResistorColorDialog. It keeps the buttons
 * mutually exclusive and records the button's text as the selection. It passes that text to the
 * dialog's callback if one is set, then dismisses the shared dialog.
 */
package io.maker.makerio.Electronics.ResistorColorCalcuator;

import android.util.Log;
import android.widget.CompoundButton;
import android.widget.RadioButton;

class BandColorCheckedListener implements CompoundButton.OnCheckedChangeListener
{

  final ResistorColorDialog dialogOwner;
  final RadioButton button;

  BandColorCheckedListener(ResistorColorDialog dialog, RadioButton button)
  {
    this.dialogOwner = dialog;
    this.button = button;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
  {
    // Only a newly checked button clears the others; everything after this also runs when the
    // button is unchecked.
    if (isChecked)
      dialogOwner.uncheckOthers(compoundButton);
    String selectedColor = (String)button.getText();
    dialogOwner.selectedColor = ((String)button.getText());
    Log.d("nameOfButton", selectedColor);
    if (dialogOwner.listener != null)
      dialogOwner.listener.onColorSelected(dialogOwner.selectedColor);
    // Dismisses the static dialog field, which holds the dialog most recently built by showDialog.
    ResistorColorDialog.dialog.dismiss();
  }
}
