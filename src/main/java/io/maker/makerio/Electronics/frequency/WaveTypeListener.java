/*
 * Redraws the wave as a sine, triangle or square wave, depending on which of the fragment's three
 * radio buttons is checked.
 */
package io.maker.makerio.Electronics.frequency;

import android.widget.RadioGroup;

import io.maker.makerio.WaveForm.WaveType;

class WaveTypeListener implements RadioGroup.OnCheckedChangeListener {
    final FrequencyFragment owner;

    WaveTypeListener(FrequencyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the group's current checked id instead of using checkedId. An id that matches none
        // of the three buttons, such as -1 after the group is cleared, changes nothing.
        int checkedButtonId = owner.waveTypeGroup
                .getCheckedRadioButtonId();

        if (checkedButtonId == owner.sineRadio.getId()) {
            owner.waveForm.setWaveTypeAndDraw(WaveType.SINE_WAVE);
        } else if (checkedButtonId == owner.triangleRadio.getId()) {
            owner.waveForm.setWaveTypeAndDraw(WaveType.TRI_ANGLE_WAVE);
        } else if (checkedButtonId == owner.squareRadio.getId()) {
            owner.waveForm.setWaveTypeAndDraw(WaveType.SQUARE_WAVE);
        }
    }
}
