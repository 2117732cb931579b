package io.maker.makerio.b;

import android.view.View;

/**
 * Dismisses the dialog of {@link ValueDialogHelper#showValueDialog(String, String[], UnitType)} 
 *
 */
class CancelClickListener	implements View.OnClickListener {
	final ValueDialogHelper helper;

	CancelClickListener(ValueDialogHelper helper){
		this.helper = helper;
	}

	@Override
	public void onClick(View v) {
		// Dismisses the static dialog, which is whichever dialog the helper created last.
		ValueDialogHelper.dialog.dismiss();
		
	}
}
