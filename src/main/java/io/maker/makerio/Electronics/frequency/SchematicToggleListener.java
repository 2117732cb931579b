/*
 * Switches the area between the wave drawing and a blank spacer: on shows the drawing and removes
 * the spacer, and off does the reverse.
 */
package io.maker.makerio.Electronics.frequency;

import android.view.View;
import android.widget.CompoundButton;

class SchematicToggleListener implements
        CompoundButton.OnCheckedChangeListener {
    final FrequencyFragment owner;

    SchematicToggleListener(FrequencyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Uses GONE rather than INVISIBLE, so the hidden view takes no layout space.
        if (isChecked) {
            owner.emptySpace.setVisibility(View.GONE);
            owner.waveForm.setVisibility(View.VISIBLE);
        } else {
            owner.waveForm.setVisibility(View.GONE);
            owner.emptySpace.setVisibility(View.VISIBLE);
        }
    }
}
