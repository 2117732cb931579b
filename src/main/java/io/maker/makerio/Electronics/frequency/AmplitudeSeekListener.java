/*
 * Redraws the wave at the amplitude slider's position. It then shows the voltage as a fraction of
 * the fragment's amplitude scale, and that fraction falls as progress rises.
 */
package io.maker.makerio.Electronics.frequency;

import android.util.Log;
import android.widget.SeekBar;

import io.maker.makerio.b.UnitConverter;
import io.maker.makerio.b.UnitType;

class AmplitudeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final FrequencyFragment owner;

    AmplitudeSeekListener(FrequencyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        owner.waveForm.setAmplitudeAndDraw(progress);
        double amplitudeValue = 0;
        // Progress 0 gives the full scale and 100 or more gives 0 V. Example: progress 25 with
        // scale 10 gives (100 - 25) / 100 × 10 = 7.5 V.
        if (100 - progress > 0) {
            amplitudeValue = ((float) (100 - progress)) / 100F;
        }
        Log.d("frequencyDraw", owner.amplitudeScale + "");
        owner.amplitudeText.setText(
                UnitConverter.formatWithPrefix(
                        amplitudeValue * owner.amplitudeScale, UnitType.VOLTAGE));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
