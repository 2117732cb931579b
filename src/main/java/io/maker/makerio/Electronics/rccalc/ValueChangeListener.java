/*
 * Applies a number entered for one of the panel's buttons to the matching TimerCalculator value,
 * matching the button by view id, then has the panel reapply its selected element, refresh,
 * relayout and redraw the waveform with the duty cycle as a whole percent.
 */
package io.maker.makerio.Electronics.rccalc;

import android.support.v7.widget.AppCompatButton;

import io.maker.makerio.b.OnValueSetListener;

class ValueChangeListener implements OnValueSetListener {
    final AstablePanel panel;
    final AppCompatButton button;


    ValueChangeListener(AstablePanel panel, AppCompatButton button) {
        this.panel = panel;
        this.button = button;
    }

    @Override
    public void onValueSet(double value) {

        // Captured before any value is written and passed back to onElementSelected afterwards.
        ElementType type = panel.getSelectedElement();

        // update appropriate value based on input

        int btnId = button.getId();

        if (btnId == panel.resistor1Button.getId()) {
            TimerCalculator.setResistor1(value);
        } else if (btnId == panel.resistor2Button.getId()) {
            TimerCalculator.setResistor2(value);
        } else if (btnId == panel.capacitanceButton.getId()) {
            TimerCalculator.setCapacitance(value);
        } else if (btnId == panel.frequencyButton.getId()) {
            TimerCalculator.setFrequency(value);
        } else if (btnId == panel.dutyCycleButton.getId()) {
            // Entered as a percent and stored as a fraction; both bounds are excluded, so 50 and
            // 100 are rejected while 66 becomes 0.66.
            if (value >= 100 || value <= 50) {
                panel.showToast("Please choose between 50 and 100");
            } else {
                TimerCalculator.setDutyCycle(value / 100);
            }
        }
        // sync with timercal
        panel.onElementSelected(type);
        panel.refreshValues();
        panel.updateLayout();
        // The cast truncates, so a duty cycle of 0.667 is drawn as 66.
        panel.waveForm.setDutyCycleAndDraw((int) ((TimerCalculator.getDutyCycle())*100));

    }
}
