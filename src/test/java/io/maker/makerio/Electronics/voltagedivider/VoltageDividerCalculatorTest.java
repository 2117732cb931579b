/*
 * Opens the voltage divider screen, enters Vin and R2, and checks the output voltage and how the
 * R2 button label is drawn.
 */
package io.maker.makerio.Electronics.voltagedivider;

import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.maker.makerio.MainActivity;
import io.maker.makerio.R;

import static io.maker.makerio.AppDriver.enter;
import static io.maker.makerio.AppDriver.openCalculator;
import static io.maker.makerio.AppDriver.start;
import static io.maker.makerio.AppDriver.text;
import static io.maker.makerio.AppDriver.title;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VoltageDividerCalculatorTest {

    @Test
    public void vinAndR2GiveVout() {
        MainActivity activity = start();
        View root = openCalculator(activity, "Voltage Divider Calculator").getView();
        assertEquals("Voltage Divider Calculator", title(activity));
        // Before any input, the result reads 2.5V.
        assertEquals("2.5V", text(root, R.id.tv_result));

        enter(root.findViewById(R.id.bt_setVin), "9", "V");
        enter(root.findViewById(R.id.bt_setR2), "4.7", "k\u2126");

        // Only Vin and R2 are entered, so every other input keeps the value the screen started
        // with.
        assertEquals("2.88V", text(root, R.id.tv_result));
        // as drawn: the theme's button style must not turn kilo into upper case
        Button r2 = (Button) root.findViewById(R.id.bt_setR2);
        // Applies the button's transformation method, if it has one, to the label. The check then
        // sees the text as it would be drawn, with the lower-case k intact.
        TransformationMethod drawn = r2.getTransformationMethod();
        assertEquals("R2: \n4.7k\u2126", String.valueOf(drawn == null ? r2.getText() : drawn.getTransformation(r2.getText(), r2)));
    }
}
