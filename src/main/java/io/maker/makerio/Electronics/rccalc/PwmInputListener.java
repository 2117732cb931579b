/*
 * Takes a value entered in the dialog for one of PwmPanel's label buttons and solves with it. It
 * picks the solver method by matching that button's id, and passes the panel's current selection
 * and check box state. On success it refreshes the panel's labels, columns and waveform from the
 * solver. Otherwise it shows a toast.
 */
package io.maker.makerio.Electronics.rccalc;

import android.support.v7.widget.AppCompatButton;

import io.maker.makerio.b.OnValueSetListener;

class PwmInputListener implements OnValueSetListener {

    final PwmPanel owner;
    final AppCompatButton label;

    PwmInputListener(PwmPanel owner, AppCompatButton label) {

        this.owner = owner;
        this.label = label;
    }

    @Override
    public void onValueSet(double value) {

        int id = this.label.getId();
        boolean success = false;
        // Ids are compared rather than references, so each label needs its own id. An id matching
        // none leaves success false and shows the failure toast.
        if (id == owner.r1Label.getId())
            success = owner.calculator.trySolveWithResistor1(value, owner.selection, owner.dutyCycleCheck.isChecked());
        else if (id == owner.r2Label.getId())
            success = owner.calculator.trySolveWithResistor2(value, owner.selection, owner.dutyCycleCheck.isChecked());
        else if (id == owner.c1Label.getId())
            success = owner.calculator.trySolveWithCapacitance(value, owner.selection, owner.dutyCycleCheck.isChecked());
        else if (id == owner.freqLabel.getId())
            success = owner.calculator.trySolveWithFrequency(value, owner.selection, owner.dutyCycleCheck.isChecked());
        else if (id == owner.dutyLabel.getId()) {
            // the duty cycle is entered in percent and passed on as a fraction
            if (value > 0 && value < 100)
                success = owner.calculator.trySolveWithDutyCycle(value / 100, owner.selection, owner.dutyCycleCheck.isChecked());
            else
                owner.showToast("Please choose between 0 and 100");
        }
        if (success) {
            owner.refreshValues();
            owner.refreshSelection();
            // The solver keeps duty as a fraction, so it is scaled here and the int cast truncates
            // it. For example, 0.666 becomes 66.
            owner.waveForm.setDutyCycleAndDraw((int) (owner.calculator.getDutyCycle() * 100));
        } else
            owner.showToast("Please select appropriate input value");

    }
}
