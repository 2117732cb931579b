/*
 * Redraws the wave at the phase slider's progress and shows that progress as whole degrees through
 * the fragment's scale method.
 */
package io.maker.makerio.Electronics.frequency;

import android.widget.SeekBar;

class PhaseSeekListener implements SeekBar.OnSeekBarChangeListener {
    final FrequencyFragment owner;

    PhaseSeekListener(FrequencyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        owner.waveForm.setPhaseAndDraw(progress);
        // Maps 0..100 onto 0..360 and drops the fraction. Example: progress 33 gives 118.8, shown
        // as 118°.
        String phaseValue = (int) owner.scale(progress, 0, 100, 0, 360) + "\u00b0";
        owner.phaseText.setText(phaseValue);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
