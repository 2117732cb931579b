/*
 * Checks ResistorCodes' lookups between band colours and their meanings. These cover digits and
 * power-of-ten multipliers for the first ten ColorBand entries, the Gold and Silver fractional
 * multipliers, RGB values, and tolerance and temperature-coefficient labels in both directions.
 * Unknown colours give null, but an unknown tolerance label must throw IllegalArgumentException.
 */
package io.maker.makerio.resistor;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ResistorCodesTest {
    private final ResistorCodes codes = new ResistorCodes();

    @Test
    public void mapsColoursToDigitsAndMultipliers() {
        // Index i is the multiplier exponent, and the ninth and tenth colours have no multiplier
        // label, so null is expected for them.
        String[] multipliers = {"1", "10", "100", "1k", "10k", "100k", "1M", "10M", null, null};
        for (int i = 0; i < 10; i++) {
            // Relies on the first ten ColorBand entries being in digit order, so position i is the
            // colour for digit i.
            String colour = ColorBand.values()[i].getLabel();
            assertEquals(String.valueOf(i), codes.getDigit(colour));
            assertEquals(colour, codes.getMultiplierColorByExponent(i));
            // Whole numbers act as exponents here, so 2.0 gives the colour whose multiplier is
            // 100, while 0.1 and 0.01 below are multipliers themselves.
            assertEquals(colour, codes.getMultiplierColor((double) i));
            assertEquals(multipliers[i], codes.getMultiplierLabel(colour));
        }
        assertEquals("Gold", codes.getMultiplierColor(0.1));
        assertEquals("Silver", codes.getMultiplierColor(0.01));
        assertEquals("0.1", codes.getMultiplierLabel("Gold"));
        assertEquals("0.01", codes.getMultiplierLabel("Silver"));
        assertNull(codes.getMultiplierColorByExponent(-1));
        assertEquals(Color.BLACK, codes.getColorRgb("Black").intValue());
        assertNull(codes.getColorRgb("Pink"));
    }

    @Test
    public void mapsTolerancesAndTemperatureCoefficientsBothWays() {
        // Colour and label alternate in one flat array, so the loop steps by two.
        String[] tolerances = {"Brown", "\u00b11%", "Red", "\u00b12%", "Green", "\u00b10.5%", "Blue",
                "\u00b10.25%", "Violet", "\u00b10.10%", "Gray", "\u00b10.05%", "Gold", "\u00b15%",
                "Silver", "\u00b110%"};
        for (int i = 0; i < tolerances.length; i += 2) {
            assertEquals(tolerances[i + 1], codes.getToleranceLabel(tolerances[i]));
            assertEquals(tolerances[i], codes.getColorForTolerance(tolerances[i + 1]));
        }
        for (ToleranceType type : ToleranceType.values()) {
            assertEquals(type.getLabel(), codes.getToleranceLabel(codes.getColorForTolerance(type.getLabel())));
        }
        String[] coefficients = {"Brown", "100ppm", "Red", "50ppm", "Orange", "15ppm", "Yellow", "25ppm",
                "Blue", "10ppm", "Violet", "5ppm"};
        for (int i = 0; i < coefficients.length; i += 2) {
            assertEquals(coefficients[i + 1], codes.getTempCoefficientLabel(coefficients[i]));
            assertEquals(coefficients[i], codes.getColorForTempCoefficient(coefficients[i + 1]));
        }
        assertNull(codes.getTempCoefficientLabel("Black"));
        try {
            codes.getColorForTolerance("\u00b13%");
            // This line runs only if no exception was thrown. The AssertionError is not caught by
            // the IllegalArgumentException handler, so the test fails.
            throw new AssertionError("unknown tolerance accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
