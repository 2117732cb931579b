/*
 * Applies a value picked for one button. It first refreshes the known unit pair from the
 * checkboxes, then stores the value and shows it on that button.
 */
package io.maker.makerio.Electronics.ohmslaw;

import android.widget.Button;

import io.maker.makerio.b.OnValueSetListener;

class OhmLawValueListener implements OnValueSetListener {

    final OhmLawFragment fragment;
    final Button button;

    OhmLawValueListener(OhmLawFragment fragment, Button button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void onValueSet(double value) {
        // Computes the selected units from the checkBoxes
        fragment.computeSelectedUnits();

        fragment.storeValue(value, button);
        fragment.updateButtonText(value, button);
        // Solving after storing lets the new value feed the derived quantities before the result
        // is redrawn.
        fragment.solveModel();
        fragment.updateResult();
    }
}
