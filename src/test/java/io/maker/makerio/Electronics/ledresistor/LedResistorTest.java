/*
 * Checks the LED series-resistor calculator, where one of Vin, resistor, LED voltage and LED
 * current is solved from the other three by R = (Vin − Vled) / I. The screen test enters values
 * through dialogs and checks that bad input is refused. The CircuitModel tests solve each target
 * in turn and confirm that a result out of range leaves every value as it was.
 */
package io.maker.makerio.Electronics.ledresistor;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.maker.makerio.MainActivity;
import io.maker.makerio.R;

import static io.maker.makerio.AppDriver.*;
import static io.maker.makerio.Electronics.ledresistor.SolveTarget.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LedResistorTest {

    @Test
    public void resistorFromVinLedVoltageAndCurrentThroughTheScreen() {
        MainActivity a = start();
        openCalculator(a, "LED Resistor Calculator");
        assertEquals("LED Resistor Calculator", title(a));
        View s = a.getWindow().getDecorView();

        enter(s.findViewById(R.id.bt_setVin), "9", "V");
        enter(s.findViewById(R.id.bt_setLedVoltage), "2", "V");
        enter(s.findViewById(R.id.bt_setLedCurrent), "20", "mA");
        assertEquals("Resistor", text(s, R.id.tv_resultTitle));
        // (9 − 2)V / 0.02A = 350Ω.
        assertEquals("350\u2126", text(s, R.id.tv_result));
        assertEquals("LED Current: \n20mA", text(s, R.id.bt_setLedCurrent));

        // An LED voltage above Vin would make the resistor negative: refused, old values kept.
        enter(s.findViewById(R.id.bt_setLedVoltage), "12", "V");
        assertEquals("Set less than input voltage", ShadowToast.getTextOfLatestToast());
        assertEquals("LED Voltage: \n2V", text(s, R.id.bt_setLedVoltage));
        assertEquals("350\u2126", text(s, R.id.tv_result));

        // A lone decimal point is no number: the dialog stays open and nothing changes.
        enter(s.findViewById(R.id.bt_setLedCurrent), ".", "mA");
        assertTrue(latestDialog().isShowing());
        assertEquals("LED Current: \n20mA", text(s, R.id.bt_setLedCurrent));

        // Choosing Vin as the result hides its input button and shows the resistor button in its
        // place. The result is Vin computed from the stored values, still 9V.
        tap(s.findViewById(R.id.rb_vin));
        assertEquals("Vin", text(s, R.id.tv_resultTitle));
        assertEquals("9V", text(s, R.id.tv_result));
        assertEquals(View.GONE, s.findViewById(R.id.bt_setVin).getVisibility());
        assertEquals(View.VISIBLE, s.findViewById(R.id.bt_setResistor).getVisibility());
    }

    private static void assertState(CircuitModel m, double vin, double r, double vled, double i) {
        assertEquals(vin, m.getVin(), 1e-9);
        assertEquals(r, m.getResistor(), 1e-9);
        assertEquals(vled, m.getLedVoltage(), 1e-9);
        assertEquals(i, m.getLedCurrent(), 1e-9);
    }

    @Test
    public void eachTargetIsSolvedFromTheOtherThree() {
        // A new model starts at 5V, 300Ω, 2V and 10mA, which fits (5 − 2) / 0.01 = 300.
        CircuitModel m = new CircuitModel();
        assertTrue(m.setVin(9, RESISTOR));
        // Resistor: (9 − 2) / 0.01 = 700Ω.
        assertState(m, 9, 700, 2, 0.01);
        assertTrue(m.setResistor(350, LED_CURRENT));
        assertState(m, 9, 350, 2, 0.02);
        assertTrue(m.setLedCurrent(0.01, LED_VOLTAGE));
        // LED voltage: 9 − 350 × 0.01 = 5.5V.
        assertState(m, 9, 350, 5.5, 0.01);
        assertTrue(m.setLedVoltage(2, VIN));
        // Vin: 2 + 350 × 0.01 = 5.5V.
        assertState(m, 5.5, 350, 2, 0.01);
    }

    @Test
    public void aResultOutOfRangeRollsBackInputAndResult() {
        CircuitModel m = new CircuitModel();
        assertFalse(m.setLedVoltage(6, RESISTOR));      // resistor < 0
        assertFalse(m.setLedVoltage(6, LED_CURRENT));   // current < 0
        assertFalse(m.setVin(1, LED_VOLTAGE));          // LED voltage < 0
        assertFalse(m.setResistor(-100, LED_VOLTAGE));  // LED voltage > Vin
        assertFalse(m.setLedCurrent(-1, VIN));          // Vin < 0
        assertFalse(m.setResistor(-100, VIN));          // Vin < LED voltage
        assertFalse(m.setLedCurrent(0, RESISTOR));      // resistor infinite
        assertFalse(m.setResistor(0, LED_CURRENT));     // current infinite
        // Every refused call left both its input and the solved value at the start state, so no
        // failure carried over into the next call.
        assertState(m, 5, 300, 2, 0.01);
    }
}
