package io.maker.makerio.Electronics.rccalc;

import android.util.Log;

public
/**
 * Given two elements, solve for a third element of the 555 Timer.
 * Use frequency or duty cycle as the second element
 */

class ElementSolver {
    /**
     * Saved copies are static and shared by all instances, while the working values below are per
     * instance.
     */
    private static double savedFrequency = 48.1;
    private static double savedResistor1 = 210.3;
    private static double savedResistor2 = 100;
    private static double savedCapacitance = 0.0001;
    private static double savedDutyCycle = 0.66;
    private static boolean successResult = true;
    private static boolean failureResult = false;
    private static String TAG = ElementSolver.class.getName();

    /**
     * Defaults satisfy the formulas below: 1 / (0.67 * 310.3 * 0.0001) is about 48.1 Hz.
     */
    private double resistor1 = 210.3;
    private double resistor2 = 100;
    private double capacitance = 0.0001;
    private double frequency = 48.1;
    private double dutyCycle = 0.66;

    /**
     * Accepts R1 >= 0, frequency >= 0 and 0 <= duty cycle <= 1; a negative R2 gives a duty cycle
     * above 1. Capacitance is not checked, and NaN passes because every comparison with it is
     * false.
     */
    private boolean isValid() {
        if (resistor1 < 0 || frequency < 0 || dutyCycle < 0 || dutyCycle > 1 || dutyCycle < 0) {
            return failureResult;
        } else {
            return successResult;
        }
    }

    private void backupValues() {
        savedFrequency = frequency;
        savedResistor1 = resistor1;
        savedResistor2 = resistor2;
        savedDutyCycle = dutyCycle;
        savedCapacitance = capacitance;
    }

    private void restoreValues() {
        frequency = savedFrequency;
        resistor1 = savedResistor1;
        resistor2 = savedResistor2;
        dutyCycle = savedDutyCycle;
        capacitance = savedCapacitance;
    }

    double getResistor1() {
        return resistor1;
    }

    /**
     * Backs up before overwriting, so a failed solve also reverts the given R1.
     */
    boolean trySolveWithResistor1(double value, ElementMode second, boolean useDutyCycle) {
        backupValues();
        this.resistor1 = value;
        return trySolve(second, useDutyCycle);
    }

    /**
     * Expects a preceding backupValues; on failure every value returns to that backup.
     */
    boolean trySolve(ElementMode second, boolean useDutyCycle) {
        if (solve(second, useDutyCycle)) {
            return successResult;
        } else {
            restoreValues();
            return failureResult;
        }
    }

    double getResistor2() {
        return resistor2;
    }

    boolean trySolveWithResistor2(double value, ElementMode second, boolean useDutyCycle) {
        backupValues();
        this.resistor2 = value;
        return trySolve(second, useDutyCycle);
    }


    /**
     * The named element is computed first, then one more value from it (frequency, duty cycle or
     * R2), so the second computation sees the new value; with the duty cycle given, R1, R2 and
     * FREQ first take R1 or R2 from the other resistor and the duty cycle, R1 / (R1 + R2), then
     * the frequency. Does not restore on failure; trySolve does. A null second throws
     * NullPointerException.
     */
    boolean solve(ElementMode second, boolean useDutyCycle) {
        boolean success;
        Log.d(TAG, useDutyCycle + "isDutyCycle");
        switch (second) {
            case R1:
                if (useDutyCycle) {
                    resistor1 = resistor2 * dutyCycle / (1 - dutyCycle);
                    frequency = computeFrequency();
                } else {
                    resistor1 = computeResistor1();
                    dutyCycle = computeDutyCycle();

                }
                success = isValid();
                break;
            case R2:
                if (useDutyCycle) {
                    resistor2 = resistor1 * (1 - dutyCycle) / dutyCycle;
                    frequency = computeFrequency();
                } else {
                    resistor2 = computeResistor2();
                    dutyCycle = computeDutyCycle();
                }
                success = isValid();
                break;
            case C1:
                capacitance = computeCapacitance();
                if (useDutyCycle) {
                    frequency = computeFrequency();
                } else {
                    dutyCycle = computeDutyCycle();
                }
                success = isValid();
                break;
            case FREQ:
                if (useDutyCycle) {
                    resistor2 = resistor1 * (1 - dutyCycle) / dutyCycle;
                } else {
                    dutyCycle = computeDutyCycle();
                }
                frequency = computeFrequency();
                success = isValid();
                break;
            case DUTY_CYCLE:
                dutyCycle = computeDutyCycle();
                success = isValid();
                break;
            default:
                throw new IllegalArgumentException("Invalid Element");
        }
        return success;
    }

    double getCapacitance() {
        return capacitance;
    }

    boolean trySolveWithCapacitance(double value, ElementMode second, boolean useDutyCycle) {
        backupValues();
        this.capacitance = value;
        return trySolve(second, useDutyCycle);
    }

    double getFrequency() {
        return frequency;
    }

    boolean trySolveWithFrequency(double value, ElementMode second, boolean useDutyCycle) {
        backupValues();
        this.frequency = value;
        return trySolve(second, useDutyCycle);
    }

    double getDutyCycle() {
        return dutyCycle;
    }

    boolean trySolveWithDutyCycle(double value, ElementMode second, boolean useDutyCycle) {
        backupValues();
        this.dutyCycle = value;
        return trySolve(second, useDutyCycle);
    }

    /**
     * R1 = 1 / (0.67 C f) - R2; C = 0.0001, f = 48.1 and R2 = 100 give about 310.3 - 100 = 210.3.
     */
    double computeResistor1() {
        return ((1 / (0.67 * capacitance * frequency)) - resistor2);
    }

    double computeResistor2() {
        return ((1 / (0.67 * capacitance * frequency)) - resistor1);
    }

    double computeCapacitance() {
        return ((1 / (0.67 * (resistor1 + resistor2) * frequency)));
    }

    double computeFrequency() {
        return (1 / (0.67 * (resistor1 + resistor2) * capacitance));
    }

    /**
     * Share of R1 in R1 + R2; the defaults give 210.3 / 310.3, about 0.68.
     */
    double computeDutyCycle() {
        return resistor1 / (resistor1 + resistor2);
    }

}
