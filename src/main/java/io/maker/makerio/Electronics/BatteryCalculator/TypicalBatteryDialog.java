/*
 * Shows the typical-battery list in an AlertDialog and hands the tapped entry to a ValueCallback.
 * The layout is inflated once in the constructor and reused by showPicker. The item and cancel
 * listeners receive this object and the dialog, and read context and listener from its
 * package-private fields.
 */
package io.maker.makerio.Electronics.BatteryCalculator;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import io.maker.makerio.R;

import java.util.ArrayList;

public class TypicalBatteryDialog {

    /**
     * Read by TypicalBatteryItemClickListener for its toast.
     */
    Context context;
    private View view;
    /**
     * Receives the tapped entry's text through onResult.
     */
    ValueCallback listener;

    public TypicalBatteryDialog(Context context, ValueCallback callback){
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_typical_battery, null);
        listener = callback;

    }

    public void showPicker(ArrayList entries){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

		/*
		 * initialize list view
		 */
        ListView listView = (ListView)view.findViewById(R.id.listView);
        ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, entries);

		/*
		 * with more than five items, limit the list to about five and a half rows so it scrolls
		 */
        if(arrayAdapter.getCount()>5){
            View item = arrayAdapter.getView(0, null, listView);
            // Zero specs are MeasureSpec.UNSPECIFIED, so the row reports its natural height. For
            // example, a 48 px row gives a 264 px list.
            item.measure(0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (5.5*item.getMeasuredHeight()));
            listView.setLayoutParams(params);
        }

		/*
		 * bind and show dialog
		 */
        listView.setAdapter(arrayAdapter);

        // The listeners are built after create, so they can dismiss this dialog instance.
        listView.setOnItemClickListener(new TypicalBatteryItemClickListener(this, dialog));

        Button cancelButton = (Button)view.findViewById(R.id.bt_cancle);
        cancelButton.setOnClickListener(new TypicalBatteryCancelListener(this, dialog));

        dialog.show();

    }
}
