/*
 * Drives the resistor value screen end to end under Robolectric. It types values, switches between
 * four, five and six bands, and picks tolerance, temperature coefficient and E-series. After each
 * step it checks the result line, the colour-code text and the colours stored on the drawn
 * resistor. Everything runs in one test, so each expectation depends on the band count, the
 * spinner choices and the last accepted value left by the steps before it.
 */
package io.maker.makerio.Electronics.resistor;

import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import io.maker.makerio.MainActivity;
import io.maker.makerio.R;
import io.maker.makerio.resistor.ResistorCodes;

import static io.maker.makerio.AppDriver.enter;
import static io.maker.makerio.AppDriver.openCalculator;
import static io.maker.makerio.AppDriver.selectItem;
import static io.maker.makerio.AppDriver.start;
import static io.maker.makerio.AppDriver.tap;
import static io.maker.makerio.AppDriver.title;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ResistorValueTest {
    private static final String OHM = "\u2126";
    /**
     * Prefixes of the drawing view's fields, read by name as firstBandValue through
     * sixthBandValue. Their order must match the order of the colours passed to shows.
     */
    private static final String[] BANDS = {"first", "second", "third", "fourth", "fifth", "sixth"};

    /** Checks the result line, the colour code and the colours the drawn resistor was given. */
    private static void shows(MainActivity a, String result, String... colours) {
        assertEquals(result, text(a, R.id.tv_roundedOrPreferredValue));
        // The colour-code text ends with a space after the last name, so the expected string gets
        // a trailing space too.
        assertEquals(String.join(" ", colours) + " ", text(a, R.id.tv_colorCode));
        View canvas = a.findViewById(R.id.canvas_resistor);
        for (int i = 0; i < colours.length; i++) {
            // The drawn colours are read by reflection, so renaming a field on the view breaks
            // this lookup at run time rather than at compile time.
            int drawn = ReflectionHelpers.getField(canvas, BANDS[i] + "BandValue");
            // The colour name doubles as the assertion message, so a failure shows which band
            // differs.
            assertEquals(colours[i], new ResistorCodes().getColorRgb(colours[i]).intValue(), drawn);
        }
    }

    private static String text(MainActivity a, int id) {
        return io.maker.makerio.AppDriver.text(a.findViewById(android.R.id.content), id);
    }

    /**
     * Selects the position whose item equals the wanted text, then asserts it is selected. A
     * misspelt item therefore fails here instead of silently leaving the old choice in place.
     */
    private static void pick(MainActivity a, int spinner, String item) {
        Spinner s = (Spinner) a.findViewById(spinner);
        for (int i = 0; i < s.getCount(); i++) if (item.equals(s.getItemAtPosition(i))) selectItem(s, i);
        assertEquals(item, s.getSelectedItem());
    }

    @Test
    public void setsValueAndShowsItsBandsForFourFiveAndSixBands() {
        MainActivity a = start();
        openCalculator(a, "Resistor Value Calculator");
        assertEquals("Resistor Value Calculator", title(a));
        View setValue = a.findViewById(R.id.bt_setValue);

        enter(setValue, "4.76", "k" + OHM);
        assertEquals("4.76k" + OHM, text(a, R.id.tv_requestedValue));
        assertEquals("Rounded Value", text(a, R.id.tv_roundedOrPreferredValueTitle));
        // Four bands keep two digits, so 4.76k is shown as 4.8k with an error of −0.8%. The last
        // band is the tolerance, which starts at Brown.
        shows(a, "4.8k" + OHM + " (Error: -0.8%)", "Yellow", "Gray", "Red", "Brown");
        pick(a, R.id.spinner_tolerance, "\u00b15%");
        shows(a, "4.8k" + OHM + " (Error: -0.8%)", "Yellow", "Gray", "Red", "Gold");

        tap(a.findViewById(R.id.rb_fiveBand));
        // Five bands keep three digits, so 4.76k needs no rounding. The ±5% tolerance picked
        // earlier is still Gold.
        shows(a, "4.76k" + OHM + " (Error: 0.0%)", "Yellow", "Violet", "Blue", "Brown", "Gold");

        tap(a.findViewById(R.id.rb_sixBand));
        pick(a, R.id.spinner_temperatureCoefficient, "50ppm");
        // The sixth band is the temperature coefficient picked on the line above.
        shows(a, "4.76k" + OHM + " (Error: 0.0%)", "Yellow", "Violet", "Blue", "Brown", "Gold", "Red");

        tap(a.findViewById(R.id.cb_preferredValue));
        pick(a, R.id.spinner_selectESeries, "E24");
        assertEquals("Preferred Value", text(a, R.id.tv_roundedOrPreferredValueTitle));
        // With preferred values on, 4.76k snaps to 4.7k in E24, since (4.76 − 4.7) / 4.7 ≈ 1.3%.
        shows(a, "4.7k" + OHM + " (Error: 1.3%)", "Yellow", "Violet", "Black", "Brown", "Gold", "Red");
        pick(a, R.id.spinner_selectESeries, "E12");
        enter(setValue, "818", null);
        // In E12, 818 goes to 820, and (818 − 820) / 820 ≈ −0.24% is shown as −0.2%.
        shows(a, "820" + OHM + " (Error: -0.2%)", "Gray", "Red", "Black", "Black", "Gold", "Red");

        enter(setValue, "10.1", "M" + OHM);
        // 10.1M is over the limit, so a toast appears and the requested value stays at the last
        // accepted one.
        assertEquals("Please select less than 10M" + OHM, ShadowToast.getTextOfLatestToast());
        assertEquals("818" + OHM, text(a, R.id.tv_requestedValue));

        tap(a.findViewById(R.id.cb_preferredValue));
        tap(a.findViewById(R.id.rb_fourBand));
        enter(setValue, "47", "M" + OHM);
        // Back on four bands with preferred values off, 47M is shown exactly, with Blue as its
        // multiplier band.
        shows(a, "47M" + OHM + " (Error: 0.0%)", "Yellow", "Violet", "Blue", "Gold");
        enter(setValue, "0.05", null);
        // 0.05 is under the lower limit and is refused with a toast the same way.
        assertEquals("Please select more than 0.1" + OHM, ShadowToast.getTextOfLatestToast());
        tap(a.findViewById(R.id.rb_fiveBand));
        // After the refused entry, switching to five bands shows 10M as the requested value and
        // its bands, not 47M.
        assertEquals("10M" + OHM, text(a, R.id.tv_requestedValue));
        shows(a, "10M" + OHM + " (Error: 0.0%)", "Brown", "Black", "Black", "Green", "Gold");
    }
}
