package io.maker.makerio.Electronics;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards the clicked row position to openCalculator(). That position indexes the sorted names
 * list.
 */
class CalculatorItemClickListener
        implements AdapterView.OnItemClickListener
{
    final ElectronicsFragment fragment;

    CalculatorItemClickListener(ElectronicsFragment paramElectronicsFragment)
    {
        this.fragment = paramElectronicsFragment;
    }

    @Override
    public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
    {
        this.fragment.openCalculator(paramInt);
    }
}
