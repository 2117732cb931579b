/*
 * Bridges a value dialog back to the voltage divider. It keeps the calculator and the button that
 * opened the dialog, and forwards each set value to applyValue with that button.
 */
package io.maker.makerio.Electronics.voltagedivider;

import android.widget.Button;

import io.maker.makerio.b.OnValueSetListener;

class VoltageDividerValueListener implements OnValueSetListener {

    final VoltageDividerCalculator owner;
    final Button button;

    VoltageDividerValueListener(VoltageDividerCalculator owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void onValueSet(double value) {
        owner.applyValue(button, value);
    }
}
