/*
 * Builds and shows the value-entry dialogs: showIntegerDialog for whole numbers, and
 * showValueDialog for a number plus a unit chosen from a spinner. The buttons' click listeners
 * read the dialog's views, report the result through the OnValueSetListener given to setListener,
 * and close the dialog through the static field. Because that field is static, each show call
 * replaces the dialog that every listener and dismissDialog act on.
 */
package io.maker.makerio.b;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import io.maker.makerio.R;

public class ValueDialogHelper {
	private static String TAG = "HelperSettingOfValue.java";
	/**
	 * Shared by all helpers and listeners, and holds whichever dialog was created last.
	 */
	static AlertDialog dialog;
	Context context;
	/**
	 * Read at click time, not when the dialog opens, so setListener may come before or after show.
	 * If it is null, the entered value is dropped.
	 */
	OnValueSetListener listener;

	public ValueDialogHelper(Context context) {
		this.context = context;
	}

	/**
	 * Strips every occurrence of part. For example, ("kΩ", "Ω") gives "k", and ("Ω", "Ω") gives "",
	 * which parsePrefix reads as NONE.
	 */
	final String removeSubstring(String text, String part) {
		Log.d(TAG, text + "and" + part);
		Log.d(TAG, text + "before return");
		if (text.equals(part)) {

			return "";
		}
		return text.replace(part, "");
	}

	/**
	 * Does nothing when no dialog was created yet or it is already hidden.
	 */
	public static void dismissDialog() {
		if (dialog != null && dialog.isShowing()) {

			dialog.dismiss();
		}
	}

	public void setListener(OnValueSetListener listener) {
		this.listener = listener;
	}

	public void showIntegerDialog(final String element) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogLayout = inflater.inflate(
				R.layout.dialog_helper_setting_of_value_for_integer, null);
		Spinner mySpinner = (Spinner) dialogLayout
				.findViewById(R.id.spinner_listOfResistorBandList);
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
		dialogBuilder.setView(dialogLayout);
		dialog = dialogBuilder.create();

		Button buttonCancel = (Button) dialogLayout
				.findViewById(R.id.button_cancel);
		buttonCancel.setOnClickListener(new DismissClickListener(this));

		Button buttonSetValue = (Button) dialogLayout
				.findViewById(R.id.button_set_value);
		// Gets the inflated layout so it can find the text field when clicked.
		buttonSetValue.setOnClickListener(new IntegerSetClickListener(
				this,
				dialogLayout));
		dialog.show();
	}

	public void showValueDialog(final String element,
								final String[] commonUnits, final UnitType unitType) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogLayout = inflater.inflate(R.layout.dialog_set_value_helper,
				null);
		Spinner mySpinner = (Spinner) dialogLayout
				.findViewById(R.id.spinner_listOfResistorBandList);
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
		dialogBuilder.setView(dialogLayout);
		final TextView title = (TextView) dialogLayout.findViewById(R.id.textview_elementTitle);
		title.setText("Set value for " + element);

		// The spinner lists commonUnits, such as {"Ω", "kΩ"} from UnitConverter.getCommonUnits.
		// The selected entry later yields the prefix.
		ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, commonUnits);
		myAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mySpinner.setAdapter(myAdapter);
		dialog = dialogBuilder.create();

		Button buttonCancel = (Button) dialogLayout
				.findViewById(R.id.button_cancel);
		buttonCancel.setOnClickListener(new CancelClickListener(this));

		Button buttonSetValue = (Button) dialogLayout
				.findViewById(R.id.button_set_value);
		buttonSetValue.setOnClickListener(new ValueSetClickListener(
				this,
				dialogLayout,
				mySpinner, unitType));

		// Pans the window when the keyboard opens so the focused field stays visible.
		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		dialog.show();

	}
}
