/*
 * Cancel handler for the integer dialog: a click closes the dialog held in ValueDialogHelper's
 * static field, which is the one created last.
 */
package io.maker.makerio.b;

import android.view.View;

/**
 * Dismisses the dialog of {@link ValueDialogHelper#showIntegerDialog(String)} 
 *
 */
class DismissClickListener implements View.OnClickListener {
	final ValueDialogHelper helper;
	DismissClickListener(ValueDialogHelper helper){
		this.helper = helper;
	}
	@Override
	public void onClick(View v) {
		ValueDialogHelper.dialog.dismiss();
		
	}
}
