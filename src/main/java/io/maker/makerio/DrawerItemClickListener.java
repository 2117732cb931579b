/*
 * Forwards each tap on a navigation drawer row to MainActivity.selectItem with the row's position,
 * which picks the fragment to show and closes the drawer.
 */
package io.maker.makerio;

import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener
        implements AdapterView.OnItemClickListener
{
    DrawerItemClickListener(MainActivity mainActivity)
    {
        this.mainActivity = mainActivity;
    }

    final MainActivity mainActivity;

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        this.mainActivity.selectItem(position);
    }
}
