package io.maker.makerio.Electronics.resistor;

import android.view.View;
import android.widget.AdapterView;

/**
 * Redraws only the bands, for the value they show, on a tolerance change, because the rounded
 * value and the error text do not depend on tolerance.
 */
class ToleranceSelectListener implements AdapterView.OnItemSelectedListener {
    final ResistorFragment fragment;

    ToleranceSelectListener(ResistorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        this.fragment.showColorBands(this.fragment.bandValue);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
