/*
 * Holds ninety-seven ascending Double mantissas, 1.0 through 9.76 plus a closing 10.0, that
 * ESeriesNearest wraps unmodifiably as e96Values and scans when snapToSeries receives the E96
 * label. nearestDecadeValue divides the input by the power of ten found from floor(log10),
 * nearestValue returns the entry with the smallest absolute difference, and the result is scaled
 * back up. For 4700 the mantissa is 4.7, which lies 0.05 from 4.75 and 0.06 from 4.64, so the
 * answer is 4750.
 */
package io.maker.makerio.resistor;

import java.util.ArrayList;

final class E96Values extends ArrayList {

    /**
     * Entries must stay Double objects, since nearestValue casts each one; the raw ArrayList would
     * accept an Integer or Float here, and the failure would then surface as a ClassCastException
     * at lookup time rather than at construction.
     */
    E96Values() {
        super();
        // Powers of ten such as 1000 normalize to exactly 1.0, because Math.log10 returns an exact
        // integer for them, and so match this entry and come back unchanged.
        this.add(Double.valueOf(1.0d));
        this.add(Double.valueOf(1.02d));
        this.add(Double.valueOf(1.05d));
        this.add(Double.valueOf(1.07d));
        this.add(Double.valueOf(1.1d));
        this.add(Double.valueOf(1.13d));
        this.add(Double.valueOf(1.15d));
        this.add(Double.valueOf(1.18d));
        this.add(Double.valueOf(1.21d));
        this.add(Double.valueOf(1.24d));
        this.add(Double.valueOf(1.27d));
        this.add(Double.valueOf(1.3d));
        this.add(Double.valueOf(1.33d));
        this.add(Double.valueOf(1.37d));
        this.add(Double.valueOf(1.4d));
        this.add(Double.valueOf(1.43d));
        this.add(Double.valueOf(1.47d));
        this.add(Double.valueOf(1.5d));
        this.add(Double.valueOf(1.54d));
        this.add(Double.valueOf(1.58d));
        this.add(Double.valueOf(1.62d));
        this.add(Double.valueOf(1.65d));
        this.add(Double.valueOf(1.69d));
        this.add(Double.valueOf(1.74d));
        this.add(Double.valueOf(1.78d));
        this.add(Double.valueOf(1.82d));
        this.add(Double.valueOf(1.87d));
        this.add(Double.valueOf(1.91d));
        this.add(Double.valueOf(1.96d));
        this.add(Double.valueOf(2.0d));
        this.add(Double.valueOf(2.05d));
        this.add(Double.valueOf(2.1d));
        this.add(Double.valueOf(2.15d));
        this.add(Double.valueOf(2.21d));
        this.add(Double.valueOf(2.26d));
        this.add(Double.valueOf(2.32d));
        this.add(Double.valueOf(2.37d));
        this.add(Double.valueOf(2.43d));
        this.add(Double.valueOf(2.49d));
        this.add(Double.valueOf(2.55d));
        this.add(Double.valueOf(2.61d));
        this.add(Double.valueOf(2.67d));
        this.add(Double.valueOf(2.74d));
        this.add(Double.valueOf(2.8d));
        this.add(Double.valueOf(2.87d));
        this.add(Double.valueOf(2.94d));
        this.add(Double.valueOf(3.01d));
        this.add(Double.valueOf(3.09d));
        // Because nearestValue replaces its pick only on a strictly smaller difference, a mantissa
        // exactly midway between two neighbours in this list keeps the lower, earlier one.
        this.add(Double.valueOf(3.16d));
        this.add(Double.valueOf(3.24d));
        this.add(Double.valueOf(3.32d));
        this.add(Double.valueOf(3.4d));
        this.add(Double.valueOf(3.48d));
        this.add(Double.valueOf(3.57d));
        this.add(Double.valueOf(3.65d));
        this.add(Double.valueOf(3.74d));
        this.add(Double.valueOf(3.83d));
        this.add(Double.valueOf(3.92d));
        this.add(Double.valueOf(4.02d));
        this.add(Double.valueOf(4.12d));
        this.add(Double.valueOf(4.22d));
        this.add(Double.valueOf(4.32d));
        this.add(Double.valueOf(4.42d));
        this.add(Double.valueOf(4.53d));
        this.add(Double.valueOf(4.64d));
        this.add(Double.valueOf(4.75d));
        this.add(Double.valueOf(4.87d));
        this.add(Double.valueOf(4.99d));
        this.add(Double.valueOf(5.11d));
        this.add(Double.valueOf(5.23d));
        this.add(Double.valueOf(5.36d));
        this.add(Double.valueOf(5.49d));
        this.add(Double.valueOf(5.62d));
        this.add(Double.valueOf(5.76d));
        this.add(Double.valueOf(5.9d));
        this.add(Double.valueOf(6.04d));
        this.add(Double.valueOf(6.19d));
        this.add(Double.valueOf(6.34d));
        this.add(Double.valueOf(6.49d));
        this.add(Double.valueOf(6.65d));
        this.add(Double.valueOf(6.81d));
        this.add(Double.valueOf(6.98d));
        this.add(Double.valueOf(7.15d));
        this.add(Double.valueOf(7.32d));
        this.add(Double.valueOf(7.5d));
        this.add(Double.valueOf(7.68d));
        this.add(Double.valueOf(7.87d));
        this.add(Double.valueOf(8.06d));
        this.add(Double.valueOf(8.25d));
        this.add(Double.valueOf(8.45d));
        this.add(Double.valueOf(8.66d));
        this.add(Double.valueOf(8.87d));
        this.add(Double.valueOf(9.09d));
        this.add(Double.valueOf(9.31d));
        this.add(Double.valueOf(9.53d));
        this.add(Double.valueOf(9.76d));
        // The closing 10.0 lets mantissas above 9.88, halfway between 9.76 and 10.0, round up to
        // the next decade: 99 normalizes to 9.9 and returns 100, while 98 stays near 9.76 and
        // returns about 97.6.
        this.add(Double.valueOf(10.0d));
    }
}
