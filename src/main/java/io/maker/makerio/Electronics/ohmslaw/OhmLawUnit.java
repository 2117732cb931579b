package io.maker.makerio.Electronics.ohmslaw;

/**
 * An enumeration for the units needed on the Ohm Law View having a String
 * representation for UI output.
 */


enum OhmLawUnit {

    VOLTS("Volts"),
    OHMS("Ohms"),
    AMPERES("Amperes"),
    WATTS("Watts");

    private final String label;

    OhmLawUnit(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * The fragment compares these labels as strings and sorts them to order solve's inputs, so
     * renaming one can change that order.
     */
    @Override
    public String toString() {
        return this.getLabel();
    }
}
