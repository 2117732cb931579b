/*
 * Lists thirteen ascending mantissas from 1.0 to 10.0 that ESeriesNearest wraps as e12Values;
 * snapToSeries scales an input into one decade and picks the closest entry, so 5000 becomes 5.0,
 * nearest 4.7, and returns 4700.
 */
package io.maker.makerio.resistor;

import java.util.ArrayList;

final class E12Values extends ArrayList {

    E12Values() {
        super();
        this.add(Double.valueOf(1.0d));
        this.add(Double.valueOf(1.2d));
        this.add(Double.valueOf(1.5d));
        this.add(Double.valueOf(1.8d));
        this.add(Double.valueOf(2.2d));
        this.add(Double.valueOf(2.7d));
        this.add(Double.valueOf(3.3d));
        this.add(Double.valueOf(3.9d));
        this.add(Double.valueOf(4.7d));
        this.add(Double.valueOf(5.6d));
        this.add(Double.valueOf(6.8d));
        this.add(Double.valueOf(8.2d));
        this.add(Double.valueOf(10.0d));
    }
}
