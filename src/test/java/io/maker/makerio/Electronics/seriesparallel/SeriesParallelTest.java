/*
 * Checks the series/parallel calculator in two ways. The first test works through the screen: it
 * taps radio buttons, enters a value, and reads the result text and schematic picture. The second
 * calls ElementValues.computeCombined directly for each element type and connection. The screen
 * steps run in order, so each expected result depends on the count, element type and value left by
 * the step before.
 */
package io.maker.makerio.Electronics.seriesparallel;

import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.maker.makerio.MainActivity;
import io.maker.makerio.R;

import static io.maker.makerio.AppDriver.*;
import static io.maker.makerio.Electronics.seriesparallel.Connection.*;
import static io.maker.makerio.Electronics.seriesparallel.ElementType.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SeriesParallelTest {

    /**
     * Returns the resource id the schematic drawable was created from, which tells the test which
     * picture is showing.
     */
    private static int picture(View s) {
        return shadowOf(((ImageView) s.findViewById(R.id.imageViewSchematic)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void threeElementsInSeriesAndParallelThroughTheScreen() {
        MainActivity a = start();
        openCalculator(a, "Elements Series/Parallel Calculator");
        assertEquals("Elements Series/Parallel Calculator", title(a));
        View s = a.getWindow().getDecorView();
        // Before any input, the result reads 10Ω.
        assertEquals("10\u2126", text(s, R.id.tv_result));

        tap(s.findViewById(R.id.bt_setNoOfElement));
        // Three equal 10Ω resistors start in parallel, giving 10 / 3 = 3.33Ω. In series they add
        // up to 30Ω.
        setValue("3", null);
        assertEquals("Total Resistance Value", text(s, R.id.tv_resultTitle));
        assertEquals("3.33\u2126", text(s, R.id.tv_result));
        tap(s.findViewById(R.id.rb_inSeries));
        assertEquals("30\u2126", text(s, R.id.tv_result));
        assertEquals(R.drawable.resistors_in_series, picture(s));

        tap(s.findViewById(R.id.rb_capacitor));
        assertEquals(R.drawable.capacitor_in_series, picture(s));
        // Capacitors combine the opposite way: three 10μF in series give 10 / 3 = 3.33μF, and in
        // parallel 30μF.
        enter(s.findViewById(R.id.bt_setValue), "10", "\u03bcF");
        assertEquals("Capacitor: \n10\u03bcF", text(s, R.id.bt_setValue));
        assertEquals("3.33\u03bcF", text(s, R.id.tv_result));
        tap(s.findViewById(R.id.rb_inParallel));
        assertEquals("Total Capacitance Value", text(s, R.id.tv_resultTitle));
        assertEquals("30\u03bcF", text(s, R.id.tv_result));
        assertEquals(R.drawable.capacitor_in_parallel, picture(s));
    }

    @Test
    public void combinedValueForEachElementAndConnection() {
        ElementValues v = new ElementValues();
        v.setResistance(10);
        v.setCapacitance(20);
        v.setInductance(30);
        // With four equal elements, resistors and inductors add in series (4 × 10 = 40, 4 × 30 =
        // 120) and divide in parallel (10 / 4 = 2.5, 30 / 4 = 7.5). Capacitors do the reverse: 20
        // / 4 = 5 in series and 4 × 20 = 80 in parallel.
        v.setCount(4);
        assertEquals(40, v.computeCombined(RESISTOR, IN_SERIES), 1e-9);
        assertEquals(2.5, v.computeCombined(RESISTOR, IN_PARALLEL), 1e-9);
        assertEquals(5, v.computeCombined(CAPACITOR, IN_SERIES), 1e-9);
        assertEquals(80, v.computeCombined(CAPACITOR, IN_PARALLEL), 1e-9);
        assertEquals(120, v.computeCombined(INDUCTOR, IN_SERIES), 1e-9);
        assertEquals(7.5, v.computeCombined(INDUCTOR, IN_PARALLEL), 1e-9);
    }
}
