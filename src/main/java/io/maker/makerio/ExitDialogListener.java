/*
 * Handles the positive button of the exit dialog by running the activity's default back action
 * twice, bypassing MainActivity's own confirming onBackPressed.
 */
package io.maker.makerio;

import android.content.DialogInterface;

class ExitDialogListener
        implements DialogInterface.OnClickListener
{
    ExitDialogListener(MainActivity mainActivity)
    {
        this.mainActivity = mainActivity;
    }

    final MainActivity mainActivity;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        this.mainActivity.callSuperOnBackPressed();
        this.mainActivity.callSuperOnBackPressed();
    }
}
