/*
 * Holds volts, amperes, ohms and watts, and derives the other two from a known pair using Ohm's
 * law (V = I·R) and the power law (P = V·I). Setters only store a value; nothing is recomputed
 * until solve is called with the known pair. The defaults are consistent: 5 A through 1 Ω gives 5
 * V and 25 W.
 */
package io.maker.makerio.Electronics.ohmslaw;

/**
 * The model of the Ohm's law calculator containing all the necessary data and functions
 * for computing the results of the Ohm's law fragment.
 */
class OhmLawModel {

    private double ohms  = 1.0;
    private double watts = 25.0;

    private double amperes = 5.0;

    private double volts = 5;

    private void computeAmperesFromWattsAndOhms() {
        // Solves P = I²R for I. With the defaults of 25 W and 1 Ω, this gives sqrt(25) = 5 A.
        amperes = Math.sqrt(watts / ohms);
    }

    private void computeAmperesFromWattsAndVolts() {
        amperes = watts / volts;
    }

    private void computeAmperesFromVoltsAndOhms() {
        amperes = volts / ohms;
    }

    private void computeOhmsFromWattsAndAmperes() {
        ohms = watts / (amperes * amperes);
    }

    private void computeOhmsFromVoltsAndWatts() {
        ohms = (volts * volts) / watts;
    }

    private void computeOhmsFromVoltsAndAmperes() {
        ohms = volts / amperes;
    }

    private void computeVoltsFromAmperesAndOhms() {
        volts = (amperes * ohms);
    }

    private void computeVoltsFromOhmsAndWatts() {
        volts = Math.sqrt(ohms * watts);
    }

    private void computeVoltsFromWattsAndAmperes() {
        volts = watts / amperes;
    }

    private void computeWattsFromAmperesAndOhms() {
        watts = amperes * amperes * ohms;
    }

    private void computeWattsFromVoltsAndOhms() {
        watts = (volts * volts) / ohms;
    }

    private void computeWattsFromAmperesAndVolts() {
        watts = amperes * volts;
    }


    public double getOhms() {
        return ohms;
    }

    public void setOhms(double ohms) {
        this.ohms = ohms;
    }

    /**
     * Expects the pair in alphabetical order of their OhmLawUnit labels (Amperes, Ohms, Volts,
     * Watts), as OhmLawFragment sorts them. A reversed pair such as WATT, OHM, or two equal
     * quantities, matches no branch and leaves every field unchanged.
     */
    public void solve(ElectricalQuantity one, ElectricalQuantity two) {

        // OHM and WATT
        if (one.equals(ElectricalQuantity.OHM) && two.equals(ElectricalQuantity.WATT)) {
            computeAmperesFromWattsAndOhms();
            computeVoltsFromOhmsAndWatts();
        }

        // WATT and VOLT
        else if (one.equals(ElectricalQuantity.VOLT) && two.equals(ElectricalQuantity.WATT)) {
            computeAmperesFromWattsAndVolts();
            computeOhmsFromVoltsAndWatts();
        }

        // OHM and VOLT
        else if (one.equals(ElectricalQuantity.OHM) && two.equals(ElectricalQuantity.VOLT)) {
            computeAmperesFromVoltsAndOhms();
            computeWattsFromVoltsAndOhms();
        }

        // Ampere & Watt
        if (one.equals(ElectricalQuantity.AMPERE) && two.equals(ElectricalQuantity.WATT)) {

            computeOhmsFromWattsAndAmperes();
            computeVoltsFromWattsAndAmperes();
        }

        // Ampere & Volts
        else if (one.equals(ElectricalQuantity.AMPERE) && two.equals(ElectricalQuantity.VOLT)) {

            computeOhmsFromVoltsAndAmperes();
            computeWattsFromAmperesAndVolts();
        }

        // Ampere & Ohms
        else if (one.equals(ElectricalQuantity.AMPERE) && two.equals(ElectricalQuantity.OHM)) {

            // Example: 2 A and 10 Ω give 20 V, then 2·2·10 = 40 W.
            computeVoltsFromAmperesAndOhms();
            computeWattsFromAmperesAndOhms();
        }
    }

    public double getWatts() {
        return watts;
    }

    public void setWatts(double watts) {
        this.watts = watts;
    }

    public double getAmperes() {
        return amperes;
    }

    public void setAmperes(double amperes) {
        this.amperes = amperes;
    }

    public double getVolts() {
        return volts;
    }

    public void setVolts(double volts) {
        this.volts = volts;
    }
}
