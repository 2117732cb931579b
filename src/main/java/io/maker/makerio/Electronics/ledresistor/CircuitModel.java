/*
 * Holds the four values of an LED series circuit, linked by Vin = R × I + Vled. Each setter
 * snapshots all four, writes one value and solves the chosen target from the rest; if the value is
 * refused, all four revert and the setter returns false. When the set value is itself the target,
 * the solve overwrites it from the other three. The defaults of 5 V, 300 Ω, 2 V and 10 mA already
 * satisfy the relation.
 */
package io.maker.makerio.Electronics.ledresistor;

import android.util.Log;

class CircuitModel {

    /**
     * Readable names for the result that solveFor returns.
     */
    private static boolean VALID = true;
    private static boolean INVALID = false;
    private final String tag = getClass().getSimpleName();
    private double vin = 5;
    private double resistor = 300;
    private double ledVoltage = 2;
    private double ledCurrent = 0.01;
    /**
     * Snapshot taken by saveState at the start of each setter and copied back by restoreState on
     * refusal. It starts equal to the defaults.
     */
    private double savedResistor = resistor;
    private double savedLedCurrent = ledCurrent;
    private double savedVin = vin;
    private double savedLedVoltage = ledVoltage;

    /* Recomputes the target from the other values; restores the previous state if the result is out of range. */
    private boolean solveFor(SolveTarget target) {

        boolean isComputed = INVALID;
        switch (target) {
            case RESISTOR:
                // Example: (5 - 2) / 0.01 = 300 Ω, which is also the default state. A zero
                // current gives Infinity or NaN, which is refused too.
                resistor = (vin - ledVoltage) / ledCurrent;
                if (resistor < 0 || Double.isInfinite(resistor) || Double.isNaN(resistor)) {
                    restoreState();
                } else {
                    isComputed = VALID;
                }
                break;
            case VIN:
                vin = resistor * ledCurrent + ledVoltage;
                if (vin < 0 || vin < ledVoltage) {
                    restoreState();
                } else {
                    isComputed = VALID;
                }
                break;
            case LED_VOLTAGE:
                ledVoltage = vin - ledCurrent * resistor;
                if (ledVoltage < 0 || ledVoltage > vin) {
                    restoreState();
                } else {
                    isComputed = VALID;
                }
                break;
            case LED_CURRENT:
                // Example: (5 - 2) / 300 = 0.01 A. A negative result means Vled is above Vin; a
                // zero resistor gives Infinity or NaN, which is refused too.
                ledCurrent = (vin - ledVoltage) / resistor;
                if (ledCurrent < 0 || Double.isInfinite(ledCurrent) || Double.isNaN(ledCurrent)) {
                    restoreState();
                } else {
                    isComputed = VALID;
                }
                break;
        }
        // On refusal the fields already hold the snapshot again, so the getters return the values
        // from before the set.
        return isComputed;
    }

    private void saveState() {
        savedResistor = resistor;
        savedLedCurrent = ledCurrent;
        savedVin = vin;
        savedLedVoltage = ledVoltage;
    }

    private void restoreState() {
        resistor = savedResistor;
        ledCurrent = savedLedCurrent;
        vin = savedVin;
        ledVoltage = savedLedVoltage;
    }

    public double getVin() {
        return vin;
    }

    public boolean setVin(double vin, SolveTarget solveTarget) {
        // Every setter follows this order: the snapshot comes before the write, so a refusal
        // undoes the new input along with the solved value.
        saveState();
        this.vin = vin;
        return solveFor(solveTarget);
    }

    public double getResistor() {
        return resistor;
    }

    public boolean setResistor(double resistor, SolveTarget solveTarget) {
        Log.d("TEST", "TESTING");
        Log.d(tag, String.valueOf(resistor) + "value");
        saveState();
        this.resistor = resistor;
        return solveFor(solveTarget);
    }

    public double getLedVoltage() {
        return ledVoltage;
    }

    public boolean setLedVoltage(double ledVoltage, SolveTarget solveTarget) {
        saveState();
        this.ledVoltage = ledVoltage;
        return solveFor(solveTarget);
    }

    public double getLedCurrent() {
        return ledCurrent;
    }

    public boolean setLedCurrent(double ledCurrent, SolveTarget solveTarget) {
        saveState();
        this.ledCurrent = ledCurrent;
        return solveFor(solveTarget);
    }
}
