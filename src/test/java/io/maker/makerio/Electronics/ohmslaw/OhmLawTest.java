/*
 * Checks the Ohm's law screen and OhmLawModel. A result radio picks the quantity to solve, and
 * three checkboxes offer the other quantities. At most two boxes stay ticked, and the ticked pair
 * decides which input buttons show. OhmLawModel.solve(one, two) fills in the two quantities not
 * given. solved() runs it for every pair taken from the consistent set 12V, 3A, 4Ω, 36W.
 */
package io.maker.makerio.Electronics.ohmslaw;

import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.maker.makerio.MainActivity;
import io.maker.makerio.R;

import static io.maker.makerio.AppDriver.*;
import static io.maker.makerio.Electronics.ohmslaw.ElectricalQuantity.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class OhmLawTest {

    @Test
    public void currentFromVoltsAndOhmsThroughTheScreen() {
        MainActivity a = start();
        openCalculator(a, "Ohm's Law Calculator");
        assertEquals("Ohm's Law Calculator", title(a));
        View s = a.getWindow().getDecorView();

        tap(s.findViewById(R.id.rb_Amperes));
        // The boxes now read Volts, Watts, Ohms; check Ohms, then Volts: each third box unchecks
        // the oldest one.
        CheckBox one = (CheckBox) s.findViewById(R.id.cb_One);
        CheckBox two = (CheckBox) s.findViewById(R.id.cb_Two);
        CheckBox three = (CheckBox) s.findViewById(R.id.cb_Three);
        assertEquals("Volts Watts Ohms", one.getText() + " " + two.getText() + " " + three.getText());
        // At start boxes one and two are ticked, with one the older, so ticking three drops one.
        tap(three);
        assertFalse(one.isChecked());
        tap(one);
        assertFalse(two.isChecked());
        assertTrue(two.isEnabled());
        assertTrue(one.isChecked() && three.isChecked());
        // Only the ticked Volts and Ohms keep their input buttons.
        assertEquals(View.GONE, s.findViewById(R.id.bt_setWatts).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.bt_setAmperes).getVisibility());

        enter(s.findViewById(R.id.bt_setVolts), "12", "V");
        enter(s.findViewById(R.id.bt_setOhms), "4", "\u2126");
        assertEquals("Volt: \n12V", text(s, R.id.bt_setVolts));
        assertEquals("Ohm: \n4\u2126", text(s, R.id.bt_setOhms));
        assertEquals("Ampere", text(s, R.id.tv_resultTitle));
        // 12V / 4Ω = 3A.
        assertEquals("3A", text(s, R.id.tv_result));

        tap(s.findViewById(R.id.rb_Watts));
        // Switching the result to Watts reuses the entered pair: 12² / 4 = 36W.
        assertEquals("36W", text(s, R.id.tv_result));

        View picture = s.findViewById(R.id.imageViewSchematic);
        tap(s.findViewById(R.id.switchSchematic));
        assertEquals(View.GONE, picture.getVisibility());
        tap(s.findViewById(R.id.switchSchematic));
        assertEquals(View.VISIBLE, picture.getVisibility());
    }

    @Test
    public void resultRadioRelabelsTheInputButtons() {
        MainActivity a = start();
        openCalculator(a, "Ohm's Law Calculator");
        View s = a.getWindow().getDecorView();
        enter(s.findViewById(R.id.bt_setAmperes), "0.5", "A");
        enter(s.findViewById(R.id.bt_setOhms), "220", "\u2126");
        // With the default result, 0.5A × 220Ω = 110V.
        assertEquals("110V", text(s, R.id.tv_result));

        tap(s.findViewById(R.id.rb_Watts));
        assertEquals("55W", text(s, R.id.tv_result));
        // After the switch to Watts, 0.5 × 110 = 55W, and the Volts button shows the 110V that was
        // solved before.
        assertEquals("Volt: \n110V", text(s, R.id.bt_setVolts));
    }

    /** Solves from two of 12 V, 3 A, 4 Ω, 36 W and returns volts, amperes, ohms, watts. */
    private static String solved(ElectricalQuantity one, ElectricalQuantity two) {
        OhmLawModel m = new OhmLawModel();
        for (ElectricalQuantity q : new ElectricalQuantity[] {one, two}) {
            if (q == VOLT) m.setVolts(12);
            if (q == AMPERE) m.setAmperes(3);
            if (q == OHM) m.setOhms(4);
            if (q == WATT) m.setWatts(36);
        }
        // Values are set first, and solve is then told which two to use, so any quantity not set
        // keeps the model's default.
        m.solve(one, two);
        return m.getVolts() + " " + m.getAmperes() + " " + m.getOhms() + " " + m.getWatts();
    }

    @Test
    public void solveFillsTheOtherTwoForEachPair() {
        String all = "12.0 3.0 4.0 36.0";
        // Every working pair lists its two members in the order AMPERE, OHM, VOLT, WATT.
        assertEquals(all, solved(AMPERE, OHM));
        assertEquals(all, solved(AMPERE, VOLT));
        assertEquals(all, solved(AMPERE, WATT));
        assertEquals(all, solved(OHM, VOLT));
        assertEquals(all, solved(OHM, WATT));
        assertEquals(all, solved(VOLT, WATT));
        // A reversed pair matches no branch: the defaults stay apart from the two inputs.
        assertEquals("12.0 5.0 4.0 25.0", solved(VOLT, OHM));
    }
}
