/*
 * Holds resistance, time and capacitance for t = 1.1 * R * C. Setters store the inputs, and each
 * compute method derives one quantity from the other two stored values.
 */
package io.maker.makerio.Electronics.rccalc;

class RcModel {

    double resistance = 45500;
    double time = 0.5;
    /**
     * 1 * 10e-6 is 1e-5 F. With the defaults, computeTime gives 1.1 * 45500 * 1e-5 = 0.5005 s.
     */
    double capacitance = 1 * 10e-6;

    double getResistance() {
        return resistance;
    }

    void setResistance(double resistance) {
        this.resistance = resistance;
    }

    double getTime() {
        return time;
    }

    void setTime(double time) {
        this.time = time;
    }

    double getCapacitance() {
        return capacitance;
    }

    void setCapacitance(double capacitance) {
        this.capacitance = capacitance;
    }

    // all three follow from t = 1.1 * R * C
    double computeResistance() {
        return time / (1.1 * capacitance);
    }

    double computeTime() {
        return (1.1 * resistance) * capacitance;
    }

    double computeCapacitance() {
        return time / (1.1 * resistance);
    }
}
