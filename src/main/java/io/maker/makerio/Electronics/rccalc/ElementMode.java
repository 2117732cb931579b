package io.maker.makerio.Electronics.rccalc;

/**
 * Specifies which element of the 555 timer should be solved for
 */
public enum ElementMode {
    /**
     * Used by ElementSolver.solve; DUTY_CYCLE keeps the label "DUTYCYCLE", matching ElementType.
     */
    R1("R1"), R2("R2"), C1("C1"), FREQ("FREQ"), DUTY_CYCLE("DUTYCYCLE");

    private final String label;

    ElementMode(String label) {
        this.label = label;
    }
}
