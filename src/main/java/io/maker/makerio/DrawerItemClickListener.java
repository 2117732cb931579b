package io.maker.makerio;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards the clicked drawer position unchanged. Positions follow the drawer titles order.
 */
class DrawerItemClickListener
        implements AdapterView.OnItemClickListener
{
    DrawerItemClickListener(MainActivity paramMainActivity)
    {
        this.mainActivity = paramMainActivity;
    }

    final MainActivity mainActivity;

    @Override
    public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        this.mainActivity.selectItem(paramInt);
    }
}
