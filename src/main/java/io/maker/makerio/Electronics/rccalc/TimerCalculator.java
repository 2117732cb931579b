/*
 * Holds one shared, static set of 555 astable values (R1, R2, capacitance, frequency, duty cycle)
 * and recomputes the one passed to solve from the others, using f = 1.44 / ((R1 + 2·R2)·C) and
 * duty = (R1 + R2) / (R1 + 2·R2). The useDutyCycle flag decides whether the duty cycle is an
 * input, from which a resistor is derived before the frequency or capacitance, or an output
 * recomputed from the resistors. Every setter snapshots all five values before writing, and a
 * solve that rejects its candidate results restores the latest snapshot, so values written by a
 * setter just before solve are rolled back along with it.
 */
package io.maker.makerio.Electronics.rccalc;

import android.util.Log;

/**
 * calculates output frequency from given values
 * computes missing values
 */

class TimerCalculator {

    // all values
    private static double frequency = 48.1;
    /**
     * Live values shared by every caller through static fields; dutyCycleValue is a fraction, so
     * 0.66 stands for 66 percent.
     */
    private static double resistor1 = 100;
    private static double resistor2 = 100;
    private static double capacitance = 0.0001;
    private static double dutyCycleValue = 0.66;
    private static boolean useDutyCycle = false;
    /**
     * Snapshot overwritten by saveValues on each setter call and copied back by restoreValues when
     * a solve fails its check.
     */
    private static double savedFrequency = 48.1;
    private static double savedResistor1 = 100;
    private static double savedResistor2 = 100;
    private static double savedCapacitance = 0.0001;
    private static double savedDutyCycle = 0.66;

    private static final String TAG = AstablePanel.class.getName();
    private static final Boolean FALSE_VALUE = false;
    private static final Boolean TRUE_VALUE = true;
    private static final Boolean defaultDutyCycleFlag = true;

    // whether the duty cycle is given and the frequency is derived
    public static void setUseDutyCycle(boolean flag) {
        useDutyCycle = flag;
    }


    public static double getDutyCycle() {
        return dutyCycleValue;
    }

    public static double getFrequency() {
        return frequency;
    }

    /**
     * Each setter snapshots first, so the snapshot holds the state from just before this single
     * write, not from before a whole solve.
     */
    public static void setFrequency(double f) {
        saveValues();
        frequency = f;
    }

    public static double getResistor1() {
        return resistor1;
    }

    public static void setResistor1(double r1) {
        saveValues();
        resistor1 = r1;
    }

    public static double getResistor2() {
        return resistor2;
    }

    public static void setResistor2(double r2) {
        saveValues();
        resistor2 = r2;
    }

    public static double getCapacitance() {
        return capacitance;
    }

    public static void setCapacitance(double c1) {
        saveValues();
        capacitance = c1;
    }

    /**
     * Stores a fraction, not a percent, and makes no range check of its own.
     */
    public static void setDutyCycle(double dutyCycle) {
        saveValues();
        dutyCycleValue = dutyCycle;
    }

    private static void logValues() {
        Log.d(TAG, resistor1 + "mR1");
        Log.d(TAG, resistor2 + "mR2");
        Log.d(TAG, capacitance + "mR2");
        Log.d(TAG, dutyCycleValue + "dutycycle");
        Log.d(TAG, frequency + "frequency");
    }

    // Duty cycle is always derived from the resistors
    private static boolean solveDutyCycle() {
        // Goes through setDutyCycle, so it also moves the snapshot; nothing is checked, so this
        // case always reports success.
        setDutyCycle(computeDutyCycle());
        return TRUE_VALUE;
    }

    private static boolean solveResistor2() {
        boolean result;

        if (useDutyCycle) {
            // R2 comes from R1 and the duty cycle: R1 = 100 and duty 0.66 give R2 = 100 × 0.34 /
            // 0.32 = 106.25, while a duty below 0.5 makes it negative and fails the check.
            double tempR2 = computeResistor2();
            double tempF = computeFrequency();
            // if any value is not at least 0, abort

            if (!(tempR2 >= 0 && tempF >= 0)) {
                logValues();
                Log.d(TAG, "Fail");
                // Reverts to the snapshot of the latest setter call, so an input written by a
                // setter just before solve is undone too.
                restoreValues();
                result = FALSE_VALUE;
            } else {
                // R2 is written before the frequency is recomputed, so the stored frequency uses
                // the new R2; each of these setter calls also moves the snapshot forward.
                setResistor2(computeResistor2());
                setFrequency(computeFrequency());
                result = TRUE_VALUE;
            }
        } else {
            // Here frequency and capacitance are inputs and the duty cycle is an output,
            // recomputed only after the new R2 has been written.
            double tempR2 = computeResistor2();
            double tempD = computeDutyCycle();
            logValues();
            // if either duty cycle <0.5 or R2 not above 0 abort
            if (!(tempD >= 0.5 && tempR2 > 0)) {
                Log.d(TAG, "Fail r2");
                restoreValues();
                result = FALSE_VALUE;
            } else {
                setResistor2(computeResistor2());
                setDutyCycle(computeDutyCycle());
                result = TRUE_VALUE;
            }
        }
        return result;
    }

    private static boolean solveFrequency() {
        boolean result;
        if (useDutyCycle) {
            double tempF = computeFrequency();
            double tempR2 = computeResistor2();
            // This branch demands R2 above 0, so a duty cycle of exactly 1, which yields R2 = 0,
            // fails.
            if (!(tempF >= 0 && tempR2 > 0)) {
                restoreValues();
                result = FALSE_VALUE;
            } else {

                // R2 is derived from R1 and the duty cycle and written first, so the frequency is
                // computed from the new resistor pair.
                setResistor2(computeResistor2());
                setFrequency(computeFrequency());
                result = TRUE_VALUE;

            }

        } else {
            double tempF = computeFrequency();
            double tempD = computeDutyCycle();
            logValues();
            // if either duty cycle <0.5 or frequency not above 0 abort
            if (!(tempD >= 0.5 && tempF > 0)) {
                Log.d(TAG, "Fail freq");
                restoreValues();
                result = FALSE_VALUE;
            } else {
                setFrequency(computeFrequency());
                setDutyCycle(computeDutyCycle());
                result = TRUE_VALUE;
            }

        }

        return result;
    }

    private static boolean solveResistor1() {
        boolean result;
        if (useDutyCycle) {
            // R1 follows from R2 and the duty cycle; a duty below 0.5 makes it negative and fails,
            // while zero is accepted here.
            double tempR1 = computeResistor1();
            double tempF = computeFrequency();
            if (!(tempR1 >= 0 && tempF >= 0)) {
                restoreValues();
                result = FALSE_VALUE;
            } else {

                setResistor1(computeResistor1());
                setFrequency(computeFrequency());
                result = TRUE_VALUE;

            }

        } else {
            // R1 comes from C, f and R2; the duty cycle is recomputed only after R1 is written.
            double tempR1 = computeResistor1();
            double tempD = computeDutyCycle();
            logValues();
            // if either duty cycle <0.5 or R1 not above 0 abort
            if (!(tempD >= 0.5 && tempR1 > 0)) {
                Log.d(TAG, "Fail r1");
                restoreValues();
                result = FALSE_VALUE;
            } else {

                setResistor1(computeResistor1());
                setDutyCycle(computeDutyCycle());
                result = TRUE_VALUE;
            }
        }

        return result;
    }

    private static boolean solveCapacitance() {
        boolean result;
        if (useDutyCycle) {
            // In duty mode R2 is rewritten from R1 and the duty cycle before the capacitance, so
            // the stored capacitance uses the new R2 with the current frequency.
            double tempC1 = computeCapacitance();
            double tempR2 = computeResistor2();
            if (!(tempC1 >= 0 && tempR2 > 0)) {
                restoreValues();
                result = FALSE_VALUE;
            } else {
                setResistor2(computeResistor2());
                setCapacitance(computeCapacitance());
                result = TRUE_VALUE;

            }
        } else {
            double tempC1 = computeCapacitance();
            double tempD = computeDutyCycle();
            logValues();
            // if either duty cycle <0.5 or C1 not above 0 abort
            if (!(tempD >= 0.5 && tempC1 > 0)) {
                Log.d(TAG, "Fail r1");
                restoreValues();
                result = FALSE_VALUE;
            } else {
                setCapacitance(computeCapacitance());
                setDutyCycle(computeDutyCycle());
                result = TRUE_VALUE;

            }
        }
        return result;
    }

    private static void saveValues() {
        savedCapacitance = capacitance;
        savedResistor1 = resistor1;
        savedResistor2 = resistor2;
        savedDutyCycle = dutyCycleValue;
        savedFrequency = frequency;
    }

    /**
     * Copies the snapshot back over all five live values; useDutyCycle is not part of the snapshot
     * and is left as is.
     */
    private static void restoreValues() {
        capacitance = savedCapacitance;
        resistor1 = savedResistor1;
        resistor2 = savedResistor2;
        dutyCycleValue = savedDutyCycle;
        frequency = savedFrequency;
    }

    /**
     * A null elem throws NullPointerException at the switch; every current ElementType constant
     * has its own case.
     */
    public static Boolean solve(ElementType elem) {
        Boolean result;

        switch (elem) {
            case R1: {
                result = solveResistor1();
                break;
            }
            case R2: {
                result = solveResistor2();
                break;
            }
            case C1: {
                result = solveCapacitance();
                break;
            }
            case DUTYCYCLE: {
                result = solveDutyCycle();
                break;
            }
            case FREQ: {
                result = solveFrequency();
                break;
            }
            default:
                result = FALSE_VALUE;
        }
        return result;

    }

    /**
     * High share of the period: R1 = R2 = 100 gives 200 / 300 ≈ 0.667; with R1 positive and R2 not
     * negative the result lies between 0.5 and 1.
     */
    private static double computeDutyCycle() {
        return (resistor1 + resistor2) / (resistor1 + 2 * resistor2);
    }

    /**
     * Inverse of computeFrequency for C: R1 = R2 = 100 and f = 48 give 1.44 / (300 × 48) = 0.0001.
     */
    private static double computeCapacitance() {
        return ((1.44 * (1 / ((resistor1 + 2 * resistor2) * (frequency)))));
    }

    /**
     * Duty form solves D = (R1 + R2) / (R1 + 2·R2) for R1: R2 = 100, D = 0.66 gives 100 × 0.32 /
     * 0.34 ≈ 94.1; frequency form gives 1.44 / (0.0001 × 48) − 200 = 100.
     */
    private static double computeResistor1() {
        return useDutyCycle ? (resistor2 * ((2 * dutyCycleValue) - 1) / (1 - dutyCycleValue)) :
                (1.44 / (capacitance * frequency) - 2 * resistor2);
    }

    /**
     * Duty form: R1 = 100, D = 0.66 gives 100 × 0.34 / 0.32 = 106.25; frequency form: C = 0.0001,
     * f = 48, R1 = 100 gives (300 − 100) / 2 = 100.
     */
    private static double computeResistor2() {
        return useDutyCycle ? ((1 - dutyCycleValue) / (2 * dutyCycleValue - 1) * resistor1) :
                (1.44 / (capacitance * frequency) - resistor1) * 0.5;
    }

    /**
     * R1 = R2 = 100 and C = 0.0001 give 1.44 / 0.03 = 48.
     */
    private static double computeFrequency() {
        return (1.44 * (1 / ((resistor1 + 2 * resistor2) * (capacitance))));
    }

}
