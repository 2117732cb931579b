package io.maker.makerio.resistor;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Snaps values to E-series entries one decade at a time. The shared series lists throw on any
 * write.
 */
public class ESeriesNearest {
    /**
     * The E12 standard values for a single decade.
     */
    public static final List e12Values = Collections.unmodifiableList(new E12Values());
    /**
     * The E24 standard values for a single decade.
     */
    public static final List e24Values = Collections.unmodifiableList(new E24Values());
    /**
     * The E48 standard values for a single decade.
     */
    public static final List e48Values = Collections.unmodifiableList(new E48Values());
    /**
     * The E96 standard values for a single decade.
     */
    public static final List e96Values = Collections.unmodifiableList(new E96Values());
    /**
     * The E192 standard values for a single decade.
     */
    public static final List e192Values = Collections.unmodifiableList(new ESeriesValues());

    String preferredValue = "PreferredValue";

    /**
     * Picks the closest entry by absolute difference. The strict comparison keeps the earlier
     * entry on a tie, and an empty list returns the input.
     */
    private double nearestValue(double preferredValue, List valueList) {
        double result = preferredValue;
        double difference = Integer.MAX_VALUE;
        Iterator stdValues = valueList.iterator();
        while (stdValues.hasNext()) {
            Double candidateValue = (Double) stdValues.next();
            double candidateDifference = Math.abs(candidateValue - preferredValue);
            if (candidateDifference < difference) {
                result = candidateValue;
                difference = candidateDifference;
            }
        }
        return result;
    }

    /**
     * Example: 4700 gives decade 3, normalised 4.7 and result 4700.0. 0.056 gives decade -2 and
     * normalised 5.6.
     */
    private double nearestDecadeValue(double preferredValue, List valueList) {
        // Needs a positive value: log10 of zero is -Infinity and of a negative value is NaN.
        int decade = (int) Math.floor(Math.log10(preferredValue));
        double decadeMultiplier = Math.pow(10, decade);
        double normalizedPreferredValue = preferredValue / decadeMultiplier;
        return decadeMultiplier * nearestValue(normalizedPreferredValue, valueList);

    }

    /**
     * Force a preferred value to be a member of an E Series.
     *
     * @param eSeries the label of the E series to use
     * @param preferredValue the value to snap
     * @return the nearest ESeries value in magnitude to the given preferredValue
     * argument, or -1 for an unknown series. Consider only a single decade.
     */
    public double snapToSeries(String eSeries, Double preferredValue) {
        // Labels match case-sensitively, and a null eSeries throws here.
        if (eSeries.equals(ESeries.E12.getLabel())) {
            return nearestDecadeValue(preferredValue, e12Values);
        } else if (eSeries.equals(ESeries.E24.getLabel())) {
            return nearestDecadeValue(preferredValue, e24Values);
        } else if (eSeries.equals(ESeries.E48.getLabel())) {
            return nearestDecadeValue(preferredValue, e48Values);
        } else if (eSeries.equals(ESeries.E96.getLabel())) {
            return nearestDecadeValue(preferredValue, e96Values);
        } else if (eSeries.equals(ESeries.E192.getLabel())) {
            return nearestDecadeValue(preferredValue, e192Values);
        }
        // Unknown label. On this path preferredValue is never unboxed.
        return -1d;
    }


}
