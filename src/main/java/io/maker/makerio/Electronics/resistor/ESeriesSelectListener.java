/*
 * Redraws the whole display when another E-series is picked, but only in preferred-value mode,
 * because only that mode snaps the value to the selected series and shows this spinner.
 */
package io.maker.makerio.Electronics.resistor;

import android.view.View;
import android.widget.AdapterView;

class ESeriesSelectListener implements AdapterView.OnItemSelectedListener {
    final ResistorFragment fragment;

    ESeriesSelectListener(ResistorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        if (this.fragment.preferredEnabled) {
            //Only updated display if already enabled
            this.fragment.updateDisplay();
        }
    }

    /**
     * Nothing to redraw when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
