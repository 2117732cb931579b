/*
 * On a tap, opens a frequency value dialog with Hz, kHz and MHz choices. It then attaches a
 * FrequencyPickListener, which makes the pick the fragment's frequencyScale and refreshes the
 * frequency and period labels.
 */
package io.maker.makerio.Electronics.frequency;

import android.view.View;

import io.maker.makerio.b.UnitType;
import io.maker.makerio.b.ValueDialogHelper;

class SetFrequencyClickListener implements View.OnClickListener {
    final FrequencyFragment owner;

    SetFrequencyClickListener(FrequencyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        final ValueDialogHelper vdh = new ValueDialogHelper(owner.getActivity());
        vdh.showValueDialog("Frequency", new String[]{"Hz   ", "kHz   ", "MHz   "},
                UnitType.FREQUENCY);
        vdh.setListener(new FrequencyPickListener(this));
    }
}
