/*
 * On a tap, opens a voltage value dialog titled Amplitude with mV and V choices. It then attaches
 * an AmplitudePickListener, which writes the picked value back into the fragment's label and
 * amplitude scale.
 */
package io.maker.makerio.Electronics.frequency;

import android.view.View;

import io.maker.makerio.b.UnitType;
import io.maker.makerio.b.ValueDialogHelper;

class SetAmplitudeClickListener implements View.OnClickListener {
    final FrequencyFragment owner;

    SetAmplitudeClickListener(FrequencyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        final ValueDialogHelper vdh = new ValueDialogHelper(owner.getActivity());
        vdh.showValueDialog("Amplitude", new String[]{"mV   ", "V  "},
                UnitType.VOLTAGE);
        vdh.setListener(new AmplitudePickListener(this));

    }
}
