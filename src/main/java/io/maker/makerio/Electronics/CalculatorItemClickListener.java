/*
 * Passes each tapped row position in the calculator list to ElectronicsFragment.openCalculator,
 * which looks up the sorted name at that position and shows its fragment.
 */
package io.maker.makerio.Electronics;

import android.view.View;
import android.widget.AdapterView;

class CalculatorItemClickListener
        implements AdapterView.OnItemClickListener
{
    final ElectronicsFragment fragment;

    CalculatorItemClickListener(ElectronicsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        this.fragment.openCalculator(position);
    }
}
