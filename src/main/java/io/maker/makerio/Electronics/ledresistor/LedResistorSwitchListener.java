/*
 * Swaps the owning LedResistorFragment between its schematic image and an empty spacer whenever
 * the switch changes, so after each callback exactly one of the two is laid out.
 */
package io.maker.makerio.Electronics.ledresistor;

import android.view.View;
import android.widget.CompoundButton;

class LedResistorSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final LedResistorFragment owner;

    LedResistorSwitchListener(LedResistorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            owner.schematicImage.setVisibility(View.VISIBLE);
            owner.emptySpace.setVisibility(View.GONE);
        } else {
            owner.schematicImage.setVisibility(View.GONE);
            owner.emptySpace.setVisibility(View.VISIBLE);
        }
    }
}
