/*
 * Redraws only the bands when the temperature coefficient changes, so the requested, rounded and
 * error text stay as they are.
 */
package io.maker.makerio.Electronics.resistor;

import android.view.View;
import android.widget.AdapterView;

import io.maker.makerio.resistor.BandLayout;

class TemperatureSelectListener implements AdapterView.OnItemSelectedListener {
    final ResistorFragment fragment;

    TemperatureSelectListener(ResistorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        //Only the six band layout has a temperature coefficient band
        if (this.fragment.bandType.equals(BandLayout.SIX_BAND.getLabel())) {
            // bandValue is the rounded or preferred value last drawn, so the bands keep showing
            // that value and not the raw input.
            this.fragment.showColorBands(this.fragment.bandValue);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
