/*
 * Takes a value picked in a dialog and applies it, through the owning LedResistorFragment, to the
 * button this listener was built with, then has the fragment recompute its result.
 */
package io.maker.makerio.Electronics.ledresistor;

import android.widget.Button;

import io.maker.makerio.b.OnValueSetListener;

class LedResistorValueListener implements OnValueSetListener {

    final LedResistorFragment owner;
    final Button button;

    LedResistorValueListener(LedResistorFragment owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void onValueSet(double value) {
        owner.applyValue(button, value);
        owner.updateResult();
    }
}
