/*
 * Copies the checkbox state into the fragment's preferred flag before redrawing, because
 * updateDisplay reads that flag to choose between the rounded value and the nearest E-series
 * value.
 */
package io.maker.makerio.Electronics.resistor;

import android.view.View;
import android.widget.CheckBox;

class PreferredCheckListener implements View.OnClickListener {
    final ResistorFragment fragment;

    PreferredCheckListener(ResistorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.preferredEnabled = ((CheckBox) v).isChecked();
        this.fragment.updateDisplay();
    }
}
