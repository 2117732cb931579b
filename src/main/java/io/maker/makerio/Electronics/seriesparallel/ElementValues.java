/*
 * Holds one value per element type plus a shared element count, and combines them for identical
 * elements in series or parallel. The count applies to whichever type is being computed, while
 * each type keeps its own last value.
 */
package io.maker.makerio.Electronics.seriesparallel;

public class ElementValues {

    /**
     * With these defaults, a parallel resistor on first display computes as 10 / 1 = 10.
     */
    private double resistance = 10;
    private double capacitance = 10;
    private double inductance = 10;
    private int count = 1;

    double getResistance(){
        return resistance;
    }

    /**
     * Sums of identical elements reduce to multiplying or dividing by count. For example, three 10
     * ohm resistors give 30 in series and 10 / 3 ≈ 3.33 in parallel.
     */
    double computeCombined(ElementType elementType, Connection connection){
        // Every pair of the two enums matches one branch, so -1 comes back only if no branch
        // applies.
        double result = -1;

        if(elementType.equals(ElementType.RESISTOR) && connection.equals(Connection.IN_SERIES))
            result = count * resistance;
        else if(elementType.equals(ElementType.RESISTOR) && connection.equals(Connection.IN_PARALLEL))
            result = resistance / count;
        else if(elementType.equals(ElementType.CAPACITOR) && connection.equals(Connection.IN_SERIES))
            result = capacitance / count;
        else if(elementType.equals(ElementType.CAPACITOR) && connection.equals(Connection.IN_PARALLEL))
            result = capacitance * count;
        else if(elementType.equals(ElementType.INDUCTOR) && connection.equals(Connection.IN_SERIES))
            result = inductance * count;
        else if(elementType.equals(ElementType.INDUCTOR) && connection.equals(Connection.IN_PARALLEL))
            result = inductance / count;

        return result;
    }

    void setInductance(double inductance){
        this.inductance = inductance;
    }

    /**
     * The divisions in computeCombined are done in double, so a count of 0 gives Infinity for the
     * divided cases, or NaN when the value is also 0.
     */
    void setCount(int count){
        this.count = count;
    }

    double getInductance(){
        return inductance;
    }

    void setCapacitance(double capacitance){
        this.capacitance = capacitance;
    }

    double getCapacitance(){
        return capacitance;
    }

    void setResistance(double resistance) {
        this.resistance = resistance;
    }
}
