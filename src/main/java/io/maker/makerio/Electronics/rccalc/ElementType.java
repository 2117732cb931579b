/*
 * Names the five 555 timer values TimerCalculator.solve can recompute.
 */
package io.maker.makerio.Electronics.rccalc;

public enum ElementType {
    R1("R1"), R2("R2"), C1("C1"), FREQ("FREQ"), DUTYCYCLE("DUTYCYCLE");
    private final String label;

    ElementType(String label) {
        this.label = label;

    }
}
