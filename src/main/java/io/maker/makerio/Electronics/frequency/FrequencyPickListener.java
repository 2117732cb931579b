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

        // The picked value is the new scale, shown as FrequencySeekListener shows it at the
        // slider's step: divided by 1, 2 or 4. Example: step 1 and 100 Hz give 50 Hz and 0.02 s. A
        // picked 0 gives Infinity, not an exception.
        int step = owner.owner.waveForm.getFrequency();
        int divisor = step + (step >= 2 ? 2 : 1);
        String circuitFrequency = UnitConverter.formatWithPrefix(value / divisor,
                UnitType.FREQUENCY);
        String period = UnitConverter.formatWithPrefix(divisor / value,
                        UnitType.TIME);

        owner.owner.frequencyText.setText(circuitFrequency);
        owner.owner.frequencyScale = value;
        owner.owner.periodText.setText(period);
    }
}
