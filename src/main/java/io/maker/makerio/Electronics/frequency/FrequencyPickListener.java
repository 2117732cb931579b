package io.maker.makerio.Electronics.frequency;

import io.maker.makerio.b.OnValueSetListener;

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

        // The picked value is the new scale, shown as the slider shows it at its step. Example:
        // step 1 and 100 Hz give 50 Hz and 0.02 s.
        owner.owner.frequencyScale = value;
        owner.owner.showFrequency();
    }
}
