/*
 * Holds forty-nine Double mantissas that ESeriesNearest wraps unmodifiably as e48Values and scans
 * when snapToSeries gets the E48 label. nearestDecadeValue divides the input by its power of ten,
 * nearestValue picks the entry with the smallest absolute difference, and the caller multiplies
 * back. For 2000 the mantissa is 2.0, which lies 0.04 from 1.96 and 0.05 from 2.05, so the answer
 * is 1960.
 */
package io.maker.makerio.resistor;

import java.util.ArrayList;

/**
 * Ascending from 1.0 up to 9.53, plus a closing 10.0, so values above 9.765 snap to the start of
 * the next decade: 99 becomes 100. Ties in nearestValue go to the earlier, lower entry. Each entry
 * must stay a Double, because nearestValue casts it.
 */
final class E48Values extends ArrayList {

    /**
     * nearestValue compares every entry on each lookup, so correctness does not rest on a binary
     * search; adding an entry changes only results for mantissas that now lie closer to it.
     */
    E48Values() {
        super();
        this.add(Double.valueOf(1.0d));
        this.add(Double.valueOf(1.05d));
        this.add(Double.valueOf(1.1d));
        this.add(Double.valueOf(1.15d));
        this.add(Double.valueOf(1.21d));
        this.add(Double.valueOf(1.27d));
        this.add(Double.valueOf(1.33d));
        this.add(Double.valueOf(1.40d));
        this.add(Double.valueOf(1.47d));
        this.add(Double.valueOf(1.54d));
        this.add(Double.valueOf(1.62d));
        this.add(Double.valueOf(1.69d));
        this.add(Double.valueOf(1.78d));
        this.add(Double.valueOf(1.87d));
        this.add(Double.valueOf(1.96d));
        this.add(Double.valueOf(2.05d));
        this.add(Double.valueOf(2.15d));
        this.add(Double.valueOf(2.26d));
        this.add(Double.valueOf(2.37d));
        this.add(Double.valueOf(2.49d));
        this.add(Double.valueOf(2.61d));
        this.add(Double.valueOf(2.74d));
        this.add(Double.valueOf(2.87d));
        this.add(Double.valueOf(3.01d));
        this.add(Double.valueOf(3.16d));
        this.add(Double.valueOf(3.32d));
        this.add(Double.valueOf(3.48d));
        this.add(Double.valueOf(3.65d));
        this.add(Double.valueOf(3.83d));
        this.add(Double.valueOf(4.02d));
        this.add(Double.valueOf(4.22d));
        this.add(Double.valueOf(4.42d));
        this.add(Double.valueOf(4.64d));
        this.add(Double.valueOf(4.87d));
        this.add(Double.valueOf(5.11d));
        this.add(Double.valueOf(5.36d));
        this.add(Double.valueOf(5.62d));
        this.add(Double.valueOf(5.90d));
        this.add(Double.valueOf(6.19d));
        this.add(Double.valueOf(6.49d));
        this.add(Double.valueOf(6.81d));
        this.add(Double.valueOf(7.15d));
        this.add(Double.valueOf(7.50d));
        this.add(Double.valueOf(7.87d));
        this.add(Double.valueOf(8.25d));
        this.add(Double.valueOf(8.66d));
        this.add(Double.valueOf(9.09d));
                this.add(Double.valueOf(9.53d));
        // Without this 10.0 a mantissa of 9.9 would stay at 9.53, 0.37 away, and return 9.53 times
        // its decade instead of the next power of ten.
        this.add(Double.valueOf(10.0d));
    }

}
