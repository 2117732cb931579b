package io.maker.makerio.Electronics.frequency;

import android.widget.SeekBar;

import io.maker.makerio.b.UnitConverter;
import io.maker.makerio.b.UnitType;

/**
 * Updates the drawn frequency and shows the matching frequency and period, which are reciprocals.
 */
class FrequencySeekListener implements SeekBar.OnSeekBarChangeListener {
    final FrequencyFragment owner;

    FrequencySeekListener(FrequencyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean isTouchTracking) {
        owner.waveForm.setFreqencyAndDraw(progress);
        // From 66, where DrawWaveForm's third step starts, the divisor grows by one more cycle, so
        // it is 1, 2 and 4. Example: scale 10, frequency 0 gives 10 Hz and 0.1 s below 33.
        int numberOfCycles = 1;
        if (progress >= 66) {
            numberOfCycles = 2;
        }
        String frequencyValue = UnitConverter.formatWithPrefix
                (owner.frequencyScale / (owner.waveForm.getFrequency() + numberOfCycles), UnitType.FREQUENCY);
        String PeriodValue = UnitConverter.formatWithPrefix
                ((numberOfCycles + owner.waveForm.getFrequency()) / owner.frequencyScale, UnitType.TIME);
        owner.frequencyText.setText(frequencyValue);
        owner.periodText.setText(PeriodValue);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
