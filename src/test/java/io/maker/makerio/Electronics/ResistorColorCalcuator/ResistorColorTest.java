/*
 * Drives the resistor colour calculator through its four-, five- and six-band modes. pick opens a
 * band's colour dialog, checks which colours it offers and in what order, and taps one. shows then
 * checks the band's swatch, its code line, the colour the resistor drawing holds for that band,
 * and the value text. The expected values follow the resistor colour code's digits, multipliers
 * and tolerances. Switching band mode brings back that mode's start values rather than earlier
 * picks.
 */
package io.maker.makerio.Electronics.ResistorColorCalcuator;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import io.maker.makerio.AppDriver;
import io.maker.makerio.MainActivity;
import io.maker.makerio.R;
import io.maker.makerio.resistor.ResistorCodes;

import static io.maker.makerio.AppDriver.latestDialog;
import static io.maker.makerio.AppDriver.openCalculator;
import static io.maker.makerio.AppDriver.start;
import static io.maker.makerio.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ResistorColorTest {
    /**
     * This is the Ohm sign that every value text ends its number with.
     */
    private static final String OHM = "\u2126";
    private static final String[] BANDS = {"first", "second", "third", "fourth", "fifth", "sixth"};
    /**
     * BUTTONS, SWATCHES and CODES are indexed by band number from 0, the same index that pick and
     * shows take.
     */
    private static final int[] BUTTONS = {R.id.bt_setFirstBandColor, R.id.bt_setSecondBandColor,
            R.id.bt_setThirdBandColor, R.id.bt_setFourthBandColor, R.id.bt_setFifthBandColor,
            R.id.bt_setSixthBandColor};
    private static final int[] SWATCHES = {R.id.tv_firstBandColor, R.id.tv_secondBandColor,
            R.id.tv_thirdBandColor, R.id.tv_forthBandColor, R.id.tv_fifthBandColor,
            R.id.tv_sixthBandColor};
    private static final int[] CODES = {R.id.tv_firstBandCode, R.id.tv_secondBandCode,
            R.id.tv_thirdBandCode, R.id.tv_fourthBandCode, R.id.tv_fifthBandCode,
            R.id.tv_sixthBandCode};

    private static String text(MainActivity a, int id) {
        return AppDriver.text(a.findViewById(android.R.id.content), id);
    }

    /** Opens band's colour dialog, checks the colours it offers and picks one. */
    private static void pick(MainActivity a, int band, String offered, String colour) {
        tap(a.findViewById(BUTTONS[band]));
        AlertDialog dialog = latestDialog();
        List<String> shown = new ArrayList<>();
        RadioButton chosen = null;
        // getTouchables lists the dialog's tappable views in layout order, so the joined names
        // give the order in which the dialog offers them.
        for (View v : dialog.getWindow().getDecorView().getTouchables()) {
            if (!(v instanceof RadioButton)) continue;
            shown.add(((RadioButton) v).getText().toString());
            if (colour.equals(((RadioButton) v).getText().toString())) chosen = (RadioButton) v;
        }
        assertEquals(offered, String.join(" ", shown));
        tap(chosen);
        assertFalse(dialog.isShowing());
    }

    /** Checks band's swatch, colour name, code text and drawn colour, and the value shown. */
    private static void shows(MainActivity a, int band, String colour, String code, String value) {
        // The expected colour comes from ResistorCodes itself, so this checks that the swatch and
        // the drawing use that same mapping, not particular RGB values.
        int rgb = new ResistorCodes().getColorRgb(colour);
        assertEquals(rgb, ((ColorDrawable) a.findViewById(SWATCHES[band]).getBackground()).getColor());
        assertEquals(code, text(a, CODES[band]));
        // This reads a private field of the drawing, such as firstBandValue, by reflection, so
        // renaming those fields breaks the check.
        int drawn = ReflectionHelpers.getField(a.findViewById(R.id.canvas_resistor), BANDS[band] + "BandValue");
        assertEquals(rgb, drawn);
        assertEquals(value, text(a, R.id.tv_resistorValue));
    }

    @Test
    public void picksEachBandColourForFourFiveAndSixBands() {
        MainActivity a = start();
        openCalculator(a, "Resistor Color Calculator");
        assertEquals("Resistor Color Calculator", AppDriver.title(a));
        shows(a, 3, "Red", "Tolerance: \u00b12%", "47" + OHM + " \u00b12%");

        pick(a, 0, "Brown Red Orange Yellow Green Blue Violet Gray White", "Red");
        // Digits 2 and 7 with the unchanged multiplier give 27Ω, so the four-band start multiplier
        // is 1.
        shows(a, 0, "Red", "First Band code: 2", "27" + OHM + " \u00b12%");
        pick(a, 1, "Black Brown Red Orange Yellow Green Blue Violet Gray White", "Black");
        shows(a, 1, "Black", "Second Band code: 0", "20" + OHM + " \u00b12%");
        pick(a, 2, "Black Brown Red Orange Yellow Green Blue Gold Silver", "Gold");
        // Gold multiplies by 0.1: 20 × 0.1 = 2Ω.
        shows(a, 2, "Gold", "Multiplier: 0.1", "2" + OHM + " \u00b12%");
        pick(a, 3, "Brown Red Gold Silver", "Silver");
        shows(a, 3, "Silver", "Tolerance: \u00b110%", "2" + OHM + " \u00b110%");

        tap(a.findViewById(R.id.rb_fiveBand));
        // The five-band mode shows its own start, 47kΩ ±5%, not the four-band picks.
        shows(a, 4, "Gold", "Tolerance: \u00b15%", "47k" + OHM + " \u00b15%");
        pick(a, 2, "Black Brown Red Orange Yellow Green Blue Violet Gray White", "Blue");
        // Three digits now: 47.6kΩ = 476 × 100, so the five-band start multiplier is 100.
        shows(a, 2, "Blue", "Third Band code: 6", "47.6k" + OHM + " \u00b15%");
        pick(a, 3, "Black Brown Red Orange Yellow Gold Silver", "Yellow");
        // 476 × 10k = 4.76MΩ.
        shows(a, 3, "Yellow", "Multiplier: 10k", "4.76M" + OHM + " \u00b15%");
        pick(a, 4, "Brown Red Gold Silver", "Brown");
        shows(a, 4, "Brown", "Tolerance: \u00b11%", "4.76M" + OHM + " \u00b11%");

        tap(a.findViewById(R.id.rb_sixBand));
        pick(a, 4, "Brown Red Green Blue Violet Gold Silver", "Green");
        // The six-band mode starts again at 47kΩ and adds a temperature coefficient, 15ppm at
        // first.
        shows(a, 4, "Green", "Tolerance: \u00b10.5%", "47k" + OHM + " \u00b10.5% 15ppm");
        pick(a, 5, "Brown Red Orange Yellow Blue Violet", "Blue");
        shows(a, 5, "Blue", "Temp Coefficient: 10ppm", "47k" + OHM + " \u00b10.5% 10ppm");

        tap(a.findViewById(R.id.rb_fourBand));
        // The four-band values come back as at the start, not as picked earlier (2Ω ±10%).
        shows(a, 3, "Red", "Tolerance: \u00b12%", "47" + OHM + " \u00b12%");
    }
}
