/*
 * Handles a tap in the typical-battery list. It sends the row's text to the dialog's callback,
 * shows the same text in a short toast and closes the dialog.
 */
package io.maker.makerio.Electronics.BatteryCalculator;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

class TypicalBatteryItemClickListener implements AdapterView.OnItemClickListener
{

  final TypicalBatteryDialog owner;
  final AlertDialog dialog;

  TypicalBatteryItemClickListener(TypicalBatteryDialog typicalBatteryDialog, AlertDialog alertDialog)
  {
    this.owner = typicalBatteryDialog;
    this.dialog = alertDialog;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View itemView, int position, long id)
  {
    // The row view is cast to TextView, which the simple_list_item_1 rows from the adapter are.
    // The empty-string prefix turns the CharSequence into a String.
    owner.listener.onResult("" + ((TextView)itemView).getText());
    Toast.makeText(owner.context, ((TextView)itemView).getText(), Toast.LENGTH_SHORT).show();
    dialog.dismiss();
  }
}
