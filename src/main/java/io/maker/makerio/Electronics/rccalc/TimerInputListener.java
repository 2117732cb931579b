/*
 * Takes a value from the dialog opened for one of TimerPanel's label buttons. It stores the value
 * in the model field that button stands for and rewrites the button's text with it. The panel then
 * recomputes the checked result.
 */
package io.maker.makerio.Electronics.rccalc;

import android.widget.Button;

import io.maker.makerio.b.OnValueSetListener;
import io.maker.makerio.b.UnitConverter;
import io.maker.makerio.b.UnitType;

class TimerInputListener implements OnValueSetListener {

    final TimerPanel owner;
    final Button button;

    TimerInputListener(TimerPanel owner, Button button) {

        this.owner = owner;
        this.button = button;
    }

    @Override
    public void onValueSet(double value) {

        int id = button.getId();
        if (id == owner.capacitorLabel.getId()) {
            owner.model.setCapacitance(value);
            String string = UnitConverter.formatWithPrefix(value, UnitType.CAPACITOR);
            owner.capacitorLabel.setText("C1:\n" + string);
        } else if (id == owner.r1Label.getId()) {
            owner.model.setResistance(value);
            String string = UnitConverter.formatWithPrefix(value, UnitType.RESISTOR);
            owner.r1Label.setText("R1:\n" + string);
        } else if (id == owner.timeLabel.getId()) {
            owner.model.setTime(value);
            String string = UnitConverter.formatWithPrefix(value, UnitType.TIME);
            owner.timeLabel.setText("Time:\n" + string);
        }
        // Runs even when the id matched no label, so the result is recomputed from unchanged model
        // values.
        owner.refreshResult();
    }
}
