/*
 * Takes the amplitude picked in the value dialog and shows it as a voltage. It then stores it as
 * the fragment's amplitude scale, which the amplitude slider later multiplies by its fraction.
 */
package io.maker.makerio.Electronics.frequency;

import io.maker.makerio.b.OnValueSetListener;
import io.maker.makerio.b.UnitConverter;
import io.maker.makerio.b.UnitType;

class AmplitudePickListener implements OnValueSetListener {
    final SetAmplitudeClickListener owner;

    AmplitudePickListener(SetAmplitudeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onValueSet(double value) {
        String circuitAmplitude = UnitConverter.formatWithPrefix(value,
                UnitType.VOLTAGE);
        owner.owner.amplitudeText.setText(circuitAmplitude);
        owner.owner.amplitudeScale = value;
    }
}
