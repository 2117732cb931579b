package io.maker.makerio.Electronics.frequency;

import io.maker.makerio.b.OnValueSetListener;
import io.maker.makerio.b.UnitConverter;
import io.maker.makerio.b.UnitType;

/**
 * Applies a frequency picked in the dialog to the labels and to frequencyScale.
 */
class FrequencyPickListener implements OnValueSetListener {
    final SetFrequencyClickListener owner;

    FrequencyPickListener(SetFrequencyClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onValueSet(double value) {

        String circuitFrequency = UnitConverter.formatWithPrefix(value,
                UnitType.FREQUENCY);
        // Period = (waveForm frequency + 1) / picked value. Example: 0 and 100 Hz give 0.01 s. A
        // picked 0 gives Infinity, not an exception.
        String period = UnitConverter.formatWithPrefix((owner.owner.waveForm.getFrequency() + 1) / value,
                        UnitType.TIME);

        owner.owner.frequencyText.setText(circuitFrequency);
        owner.owner.frequencyScale = value;
        owner.owner.periodText.setText(period);
    }
}
