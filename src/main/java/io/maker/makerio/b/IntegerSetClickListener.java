/*
 * Set-button handler for the integer dialog: it parses the typed text as an int, hands it to the
 * helper's listener and closes the dialog.
 */
package io.maker.makerio.b;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import io.maker.makerio.R;

/**
 * Passes the entered integer value to the listener
 *
 */
class IntegerSetClickListener implements View.OnClickListener  {
	final ValueDialogHelper helper;
	final View view;

	IntegerSetClickListener(ValueDialogHelper helper, View view) {
		this.helper = helper;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		EditText editText = (EditText) view.findViewById(R.id.editText_value);
		editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Unlike the unit dialog, empty text still closes the dialog, just without a callback.
		if (helper.listener != null && editText.getText().toString().length() > 0) {
			helper.listener.onValueSet(Integer.parseInt(editText.getText().toString()));
		}
		helper.dialog.dismiss();
	}
}
