/*
 * Handles the set button of the unit dialog. It reads the typed number, turns the spinner's unit
 * entry into a metric prefix, scales the number, reports it and closes the dialog.
 */
package io.maker.makerio.b;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import io.maker.makerio.R;

class ValueSetClickListener	implements View.OnClickListener {
	final ValueDialogHelper helper;
	final View view;
	final Spinner spinner;
	final UnitType unitType;

	ValueSetClickListener(ValueDialogHelper helper, View view, Spinner spinner, UnitType unitType) {
		this.helper = helper;
		this.view = view;
		this.spinner = spinner;
		this.unitType = unitType;
	}

	@Override
	public void onClick(View v) {
		EditText editText = (EditText) view.findViewById(R.id.editText_value);
		// Empty input leaves the dialog open and reports nothing.
		if (editText.getText().toString().length() > 0) {
			// Strips the unit symbol from the selected entry: "mF" minus "F" is "m", so an input
			// of 2 becomes 0.002.
			MetricPrefix prefix = UnitConverter.parsePrefix(helper.removeSubstring(spinner.getSelectedItem()
					.toString(), unitType.getSymbol()));
			double value;
			try {
				value = UnitConverter.applyPrefix(
						Double.parseDouble(editText.getText().toString()), prefix);
			} catch (NumberFormatException e) {
				// Text that is no number, such as "." alone, does nothing either.
				return;
			}
			if (helper.listener != null) {
				helper.listener.onValueSet(value);
			}
			ValueDialogHelper.dialog.dismiss();
		}
	}
}
