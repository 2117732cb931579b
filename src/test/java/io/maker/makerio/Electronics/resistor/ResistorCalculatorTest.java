/*
 * Checks ResistorCalculator's arithmetic without any screen. It covers three things: rounding a
 * value to the significant digits a four- or five-band code can show, formatting the percent error
 * between two values, and turning a value into its list of digit and multiplier colour names. Each
 * case is an input paired with its expected output, so cases can be added to the tables without
 * new code.
 */
package io.maker.makerio.Electronics.resistor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ResistorCalculatorTest {
    private final ResistorCalculator calculator = new ResistorCalculator();

    @Test
    public void roundsToTwoDigitsForFourBandsAndThreeForFiveBands() {
        // Four bands keep two significant digits, so 4730 becomes 4700 and 99600000 carries up to
        // 100000000. Zero is expected to give -1.
        double[][] fourBand = {{0.476, 0.48}, {4.76, 4.8}, {47.6, 48}, {4730, 4700},
                {99600000, 100000000}, {0, -1}};
        for (double[] c : fourBand) assertEquals(c[1], calculator.roundToSignificant(c[0]), 1e-9);
        // Five bands keep three digits, so 47564 becomes 47600 and 9999000 carries to 10000000.
        // 0.99 is expected to give -1.
        double[][] fiveBand = {{4.7564, 4.76}, {47.564, 47.6}, {475.6, 476}, {47564, 47600},
                {9999000, 10000000}, {0.99, -1}};
        for (double[] c : fiveBand) assertEquals(c[1], calculator.roundToFiveBand(c[0]), 1e-9);
    }

    @Test
    public void roundsErrorToOneDecimalEitherSide() {
        // The expected strings fit (second − first) / first × 100 rounded to one decimal. For
        // example, (4730 − 4700) / 4700 ≈ 0.64% shows as 0.6%, and 0.5 against 0.51 gives −1.96%,
        // shown as −2.0%.
        assertEquals(" (Error: 0.6%)", calculator.errorPercent(4700, 4730));
        assertEquals(" (Error: 2.0%)", calculator.errorPercent(0.5, 0.51));
        assertEquals(" (Error: -2.0%)", calculator.errorPercent(0.51, 0.5));
        assertEquals(" (Error: -0.2%)", calculator.errorPercent(820, 818));
        assertEquals(" (Error: 0.0%)", calculator.errorPercent(47, 47));
    }

    /**
     * Splits the space-separated names into a list and compares it with the returned list, so
     * order and count must match exactly.
     */
    private static void colours(String expected, java.util.List<?> actual) {
        assertEquals(Arrays.asList(expected.split(" ")), actual);
    }

    @Test
    public void listsDigitAndMultiplierColours() {
        // Each four-band list is two digit colours followed by a multiplier colour: 0.47 takes
        // Silver, 4.7 Gold, 47 Black and 4700 Red.
        colours("Yellow Violet Silver", calculator.toFourBandColors(0.47f));
        colours("Green Black Silver", calculator.toFourBandColors(0.5f));
        colours("Yellow Violet Gold", calculator.toFourBandColors(4.7f));
        colours("Yellow Violet Black", calculator.toFourBandColors(47f));
        colours("Yellow Violet Red", calculator.toFourBandColors(4700f));
        colours("Yellow Violet Blue", calculator.toFourBandColors(47000000f));
        // 100000000 is 10 followed by seven zeros, so its multiplier is Violet, the colour for 7.
        colours("Brown Black Violet", calculator.toFourBandColors(100000000f));

        // Five-band lists hold three digits and a multiplier. 1 is written as 100 × 10^-2, which
        // gives Silver.
        colours("Brown Black Black Silver", calculator.toFiveBandColors(1));
        colours("Yellow Violet Green Silver", calculator.toFiveBandColors(4.75));
        colours("Yellow Violet Green Gold", calculator.toFiveBandColors(47.5));
        colours("Yellow Violet Green Black", calculator.toFiveBandColors(475));
        colours("Yellow Violet Green Brown", calculator.toFiveBandColors(4750));
        // Inputs carrying floating-point error, such as 819.9999999999999 and 48.099999999999994,
        // must give the digits 820 and 481, not 819 and 480.
        colours("Gray Red Black Black", calculator.toFiveBandColors(819.9999999999999));
        colours("Yellow Gray Brown Gold", calculator.toFiveBandColors(48.099999999999994));
        // 9990000 is 999 × 10^4, while 9999999 rounds up to 100 × 10^5.
        colours("White White White Yellow", calculator.toFiveBandColors(9990000));
        colours("Brown Black Black Green", calculator.toFiveBandColors(9999999));
    }
}
