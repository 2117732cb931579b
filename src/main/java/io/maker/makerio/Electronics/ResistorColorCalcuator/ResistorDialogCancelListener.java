/*
 * Cancel handler for the resistor colour dialog. It dismisses the static dialog field rather than
 * a dialog held by its owner.
 */
package io.maker.makerio.Electronics.ResistorColorCalcuator;

import android.view.View;

class ResistorDialogCancelListener implements View.OnClickListener
{

  final ResistorColorDialog owner;

  ResistorDialogCancelListener(ResistorColorDialog resistorColorDialog)
  {
    this.owner = resistorColorDialog;
  }

  @Override
  public void onClick(View v)
  {
    ResistorColorDialog.dialog.dismiss();
  }
}
