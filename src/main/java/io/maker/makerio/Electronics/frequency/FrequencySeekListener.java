/*
 * Pushes the frequency slider's progress into the wave drawing, then refreshes the frequency and
 * period labels.
 */
package io.maker.makerio.Electronics.frequency;

import android.widget.SeekBar;

class FrequencySeekListener implements SeekBar.OnSeekBarChangeListener {
    final FrequencyFragment owner;

    FrequencySeekListener(FrequencyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Order matters: showFrequency reads the step back from waveForm, so the drawing must be
        // updated first.
        owner.waveForm.setFrequencyAndDraw(progress);
        owner.showFrequency();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
