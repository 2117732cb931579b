/*
 * Holds one decade of preferred resistor mantissas as boxed doubles in ascending order, filled
 * once by the constructor; it adds no methods beyond those of ArrayList.
 */
package io.maker.makerio.resistor;

import java.util.ArrayList;

// One decade of standard resistor values, from 1.0 up to 10.0.
final class ESeriesValues extends ArrayList<Double> {

    /**
     * Adds 193 entries: 192 steps from 1.0 up to 9.88, then 10.0, which closes the decade and
     * equals the next decade's 1.0 times ten.
     */
    ESeriesValues() {

        // Index 0 is 1.0; each later entry is larger than the one before, so the list stays sorted
        // for any caller that searches or walks it in order.
        add(1.0);

        // Steps are roughly geometric rather than even, each about 1.2 percent above the last:
        // near 1.0 the gap is 0.01 to 0.02, while near 9.88 it is about 0.12.
        add(1.01);

        add(1.02);

        add(1.04);

        add(1.05);

        add(1.06);

        add(1.07);

        add(1.09);

        add(1.1);

        add(1.11);

        add(1.13);

        add(1.14);

        add(1.15);

        add(1.17);

        add(1.18);

        add(1.2);

        add(1.21);

        add(1.23);

        add(1.24);

        add(1.26);

        add(1.27);

        add(1.29);

        add(1.3);

        add(1.32);

        add(1.33);

        add(1.35);

        add(1.37);

        add(1.38);

        add(1.4);

        add(1.42);

        add(1.43);

        add(1.45);

        add(1.47);

        add(1.49);

        add(1.5);

        add(1.52);

        add(1.54);

        add(1.56);

        add(1.58);

        add(1.6);

        add(1.62);

        add(1.64);

        add(1.65);

        add(1.67);

        add(1.69);

        add(1.72);

        add(1.74);

        add(1.76);

        add(1.78);

        add(1.8);

        add(1.82);

        add(1.84);

        add(1.87);

        add(1.89);

        add(1.91);

        add(1.93);

        add(1.96);

        add(1.98);

        // 2.0 sits about a third of the way through the list, showing how densely the small values
        // are packed compared with the upper half.
        add(2.0);

        add(2.03);

        add(2.05);

        add(2.08);

        add(2.1);

        add(2.13);

        add(2.15);

        add(2.18);

        add(2.21);

        add(2.23);

        add(2.26);

        add(2.29);

        add(2.32);

        add(2.34);

        add(2.37);

        add(2.4);

        add(2.43);

        add(2.46);

        add(2.49);

        add(2.52);

        add(2.55);

        add(2.58);

        add(2.61);

        add(2.64);

        add(2.67);

        add(2.71);

        add(2.74);

        add(2.77);

        add(2.8);

        add(2.84);

        add(2.87);

        add(2.91);

        add(2.94);

        add(2.98);

        add(3.01);

        add(3.05);

        add(3.09);

        add(3.12);

        add(3.16);

        add(3.2);

        add(3.24);

        add(3.28);

        add(3.32);

        add(3.36);

        add(3.4);

        add(3.44);

        add(3.48);

        add(3.52);

        add(3.57);

        add(3.61);

        add(3.65);

        add(3.7);

        add(3.74);

        add(3.79);

        add(3.83);

        add(3.88);

        add(3.92);

        add(3.97);

        add(4.02);

        add(4.07);

        add(4.12);

        add(4.17);

        add(4.22);

        add(4.27);

        add(4.32);

        add(4.37);

        add(4.42);

        add(4.48);

        add(4.53);

        add(4.59);

        add(4.64);

        // The entries are double literals, so an equality lookup such as contains or indexOf
        // matches only a Double with exactly the same value, for example 4.7 and not a computed
        // 4.69999.
        add(4.7);

        add(4.75);

        add(4.81);

        add(4.87);

        add(4.93);

        add(4.99);

        add(5.05);

        add(5.11);

        add(5.17);

        add(5.23);

        add(5.3);

        add(5.36);

        add(5.42);

        add(5.49);

        add(5.56);

        add(5.62);

        add(5.69);

        add(5.76);

        add(5.83);

        add(5.9);

        add(5.97);

        add(6.04);

        add(6.12);

        add(6.19);

        add(6.26);

        add(6.34);

        add(6.42);

        add(6.49);

        add(6.57);

        add(6.65);

        add(6.73);

        add(6.81);

        add(6.9);

        add(6.98);

        add(7.06);

        add(7.15);

        add(7.23);

        add(7.32);

        add(7.41);

        add(7.5);

        add(7.59);

        add(7.68);

        add(7.77);

        add(7.87);

        add(7.96);

        add(8.06);

        add(8.16);

        add(8.25);

        add(8.35);

        add(8.45);

        add(8.56);

        add(8.66);

        add(8.76);

        add(8.87);

        add(8.98);

        add(9.09);

        // 9.2 breaks the smooth spacing a little: 9.09 to 9.2 is a gap of 0.11, and 9.2 to 9.31 is
        // also 0.11, where a strict ratio would put the entry slightly lower.
        add(9.2);

        add(9.31);

        add(9.42);

        add(9.53);

        add(9.65);

        add(9.76);

        add(9.88);

        // The final index is 192; code that scales across decades must skip either this 10.0 or
        // the next decade's 1.0, or that value appears twice.
        add(10.0);
    }
}
