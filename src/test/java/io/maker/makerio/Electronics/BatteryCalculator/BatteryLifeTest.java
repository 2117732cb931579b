/*
 * Checks the battery life calculator on screen and through its model. Capacity and current go in
 * through value dialogs, a typical battery can be picked from a list, and advanced mode averages
 * the wake and sleep currents, weighted by the wake percentage. The BatteryLifeModel and
 * BatteryCapacityTable tests pin down the arithmetic the screen shows.
 */
package io.maker.makerio.Electronics.BatteryCalculator;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.maker.makerio.MainActivity;
import io.maker.makerio.R;

import static io.maker.makerio.AppDriver.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class BatteryLifeTest {

    @Test
    public void hoursFromCapacityAndCurrentThroughTheScreen() {
        MainActivity a = start();
        openCalculator(a, "Battery Life Calculator");
        assertEquals("Battery Life Calculator", title(a));
        View s = a.getWindow().getDecorView();
        assertEquals("12Ah", text(s, R.id.tv_capacity));

        // 2000mAh and 100mA show as 2Ah and 0.1A, and hours are capacity over current: 2 / 0.1 =
        // 20.
        enter(s.findViewById(R.id.bt_setCapacity), "2000", "mAh");
        enter(s.findViewById(R.id.bt_setCurrent), "100", "mA");
        assertEquals("2Ah", text(s, R.id.tv_capacity));
        assertEquals("0.1A", text(s, R.id.tv_current));
        assertEquals("20", text(s, R.id.tv_hours));

        tap(s.findViewById(R.id.cb_useTypicalBattery));
        tap(s.findViewById(R.id.bt_setCapacity));
        ListView list = (ListView) latestDialog().findViewById(R.id.listView);
        assertEquals("AA-Alkaline, 2800mAh", list.getAdapter().getItem(2));
        // Picking row 2 sets the capacity to 2800mAh and recomputes the hours: 2.8Ah / 0.1A = 28.
        clickRow(list, 2);
        assertEquals("2800mAh", text(s, R.id.tv_capacity));
        assertEquals("28", text(s, R.id.tv_hours));

        tap(s.findViewById(R.id.cb_useAdvancedMode));
        assertEquals(View.VISIBLE, s.findViewById(R.id.ll_advancedMode).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.bt_setCurrent).getVisibility());
        enter(s.findViewById(R.id.bt_setCurrentAtWake), "100", "mA");
        enter(s.findViewById(R.id.bt_setCurrentAtSleep), "10", "mA");
        enter(s.findViewById(R.id.bt_setPercentageOfWakeUpTime), "50", "%");
        // 0.5 × 100mA + 0.5 × 10mA = 55mA, and 2.8Ah / 0.055A ≈ 50.91h.
        assertEquals("55mA", text(s, R.id.tv_current));
        assertEquals("50.91", text(s, R.id.tv_hours));

        // A percentage outside 0 to 100 is refused with a toast, and both the button text and the
        // average stay as they were.
        enter(s.findViewById(R.id.bt_setPercentageOfWakeUpTime), "150", "%");
        assertEquals("Please set between 0 and 100", ShadowToast.getTextOfLatestToast());
        assertEquals("50%", text(s, R.id.bt_setPercentageOfWakeUpTime));
        assertEquals("55mA", text(s, R.id.tv_current));
    }

    @Test
    public void averageIsWeightedByWakePercentageAndHoursDivideCapacity() {
        BatteryLifeModel m = new BatteryLifeModel();
        m.setCapacity(2.2);
        m.setWakeCurrent(0.1);
        m.setSleepCurrent(0.01);
        m.setPercentage(50);
        assertEquals(0.055, m.getAverageCurrent(), 1e-12);
        // 2.2Ah / 0.055A = 40h.
        assertEquals(40, m.getHours(), 1e-9);
        m.setPercentage(0);
        assertEquals(0.01, m.getAverageCurrent(), 1e-12);
        m.setPercentage(100);
        assertEquals(0.1, m.getAverageCurrent(), 1e-12);
        // setAverageCurrent overrides the weighted value: 2.2 / 0.2 = 11h.
        m.setAverageCurrent(0.2);
        assertEquals(11, m.getHours(), 1e-9);
    }

    @Test
    public void capacityIsThePartAfterTheComma() {
        BatteryCapacityTable t = new BatteryCapacityTable();
        assertEquals("2800mAh", t.extractCapacity((String) t.getEntries().get(2)));
        // Spaces after the comma and before the unit are dropped, so "CR2032,  225 mAh" gives
        // "225mAh".
        assertEquals("225mAh", t.extractCapacity("CR2032,  225 mAh"));
    }
}
