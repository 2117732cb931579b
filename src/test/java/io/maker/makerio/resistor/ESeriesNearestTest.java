/*
 * Checks that ESeriesNearest.snapToSeries leaves every standard E-series value unchanged in three
 * decades. It also checks that other inputs go to the nearest series value, including snapping up
 * into the next decade. A series it does not handle must give -1.
 */
package io.maker.makerio.resistor;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ESeriesNearestTest {
    private final ESeriesNearest nearest = new ESeriesNearest();

    /** Every standard value snaps to itself, in any decade. */
    private void keeps(String series, String values) {
        for (String v : values.split(" ")) {
            for (double decade : new double[]{0.1, 1, 1000}) {
                double value = Double.parseDouble(v) * decade;
                // The tolerance scales with the decade, so every decade is held to the same
                // relative precision: 1e-10 at 0.1 and 1e-6 at 1000.
                assertEquals(series + " " + value, value, nearest.snapToSeries(series, value), 1e-9 * decade);
            }
        }
    }

    @Test
    public void seriesHoldTheStandardValues() {
        keeps("E12", "1.0 1.2 1.5 1.8 2.2 2.7 3.3 3.9 4.7 5.6 6.8 8.2");
        keeps("E24", "1.0 1.1 1.2 1.3 1.5 1.6 1.8 2.0 2.2 2.4 2.7 3.0 3.3 3.6 3.9 4.3 4.7 5.1 5.6 6.2 "
                + "6.8 7.5 8.2 9.1");
        keeps("E48", "1.00 1.05 1.10 1.15 1.21 1.27 1.33 1.40 1.47 1.54 1.62 1.69 1.78 1.87 1.96 2.05 "
                + "2.15 2.26 2.37 2.49 2.61 2.74 2.87 3.01 3.16 3.32 3.48 3.65 3.83 4.02 4.22 4.42 4.64 "
                + "4.87 5.11 5.36 5.62 5.90 6.19 6.49 6.81 7.15 7.50 7.87 8.25 8.66 9.09 9.53");
        keeps("E96", "1.02 2.21 3.57 4.75 6.65 9.76");
        keeps("E192", "1.01 2.71 4.81 7.06 9.88");
    }

    @Test
    public void snapsToTheNearestValueAcrossTheDecadeEnd() {
        assertEquals(4700, nearest.snapToSeries("E12", 4730.0), 1e-9);
        assertEquals(7500, nearest.snapToSeries("E24", 7400.0), 1e-9);
        assertEquals(0.051, nearest.snapToSeries("E24", 0.05), 1e-12);
        // 9.2 sits 1.0 above 8.2 and 0.8 below 10, so it must snap up into the next decade rather
        // than stay at 8.2.
        assertEquals(10, nearest.snapToSeries("E12", 9.2), 1e-9);
        assertEquals(100, nearest.snapToSeries("E48", 99.0), 1e-9);
        assertEquals(100, nearest.snapToSeries("E96", 98.9), 1e-9);
        assertEquals(98.8, nearest.snapToSeries("E192", 98.7), 1e-9);
        // E6 is not among the handled series, and the result must be exactly -1, hence the zero
        // delta.
        assertEquals(-1, nearest.snapToSeries("E6", 47.0), 0);
    }
}
