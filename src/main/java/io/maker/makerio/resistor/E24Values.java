/*
 * Lists twenty-five ascending mantissas from 1.0 to 10.0 that ESeriesNearest exposes as e24Values
 * and scans for the E24 label; an input is divided by its power of ten, matched to the closest
 * entry, then scaled back, so 5000 returns 5100.
 */
package io.maker.makerio.resistor;

import java.util.ArrayList;

final class E24Values extends ArrayList {

    E24Values() {
        super();
        this.add(Double.valueOf(1.0d));
        this.add(Double.valueOf(1.1d));
        this.add(Double.valueOf(1.2d));
        this.add(Double.valueOf(1.3d));
        this.add(Double.valueOf(1.5d));
        this.add(Double.valueOf(1.6d));
        this.add(Double.valueOf(1.8d));
        this.add(Double.valueOf(2.0d));
        this.add(Double.valueOf(2.2d));
        this.add(Double.valueOf(2.4d));
        this.add(Double.valueOf(2.7d));
        this.add(Double.valueOf(3.0d));
        this.add(Double.valueOf(3.3d));
        this.add(Double.valueOf(3.6d));
        this.add(Double.valueOf(3.9d));
        this.add(Double.valueOf(4.3d));
        this.add(Double.valueOf(4.7d));
        this.add(Double.valueOf(5.1d));
        this.add(Double.valueOf(5.6d));
        this.add(Double.valueOf(6.2d));
        this.add(Double.valueOf(6.8d));
        this.add(Double.valueOf(7.5d));
        this.add(Double.valueOf(8.2d));
        this.add(Double.valueOf(9.1d));
        // This closing entry lets inputs near the top of a decade round up: 96 normalizes to 9.6,
        // which is 0.4 from 10.0 but 0.5 from 9.1, so the result is 100.
        this.add(Double.valueOf(10.0d));
    }
}
