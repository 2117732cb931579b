/*
 * Cancel-button handler for the typical-battery picker. It only dismisses the dialog passed in, so
 * no result reaches the callback.
 */
package io.maker.makerio.Electronics.BatteryCalculator;

import android.app.AlertDialog;
import android.view.View;

class TypicalBatteryCancelListener implements View.OnClickListener
{
  final TypicalBatteryDialog owner;
  final AlertDialog dialog;

  TypicalBatteryCancelListener(TypicalBatteryDialog typicalBatteryDialog, AlertDialog alertDialog)
  {
    this.owner = typicalBatteryDialog;
    this.dialog = alertDialog;
  }

  @Override
  public void onClick(View v)
  {
    dialog.dismiss();
  }

}
