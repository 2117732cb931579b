/*
 * Checks the geometry of WavePathBuilder's sine, triangle, square and PWM paths through their
 * bounding boxes and, for PWM, its first corner points. It also checks how DrawWaveForm sorts an
 * input from 0 to 100 into three frequency steps. Bounds are compared as one "left top right
 * bottom" string, so a mismatch shows all four edges at once.
 */
package io.maker.makerio.WaveForm;

import android.graphics.Path;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WavePathBuilderTest {

    private static void spans(String expected, Path path) {
        RectF bounds = new RectF();
        // With exact set to true, the bounds follow the curve itself rather than its control
        // points.
        path.computeBounds(bounds, true);
        assertEquals(expected, bounds.left + " " + bounds.top + " " + bounds.right + " " + bounds.bottom);
    }

    @Test
    public void drawsWholeCyclesBetweenTheMargins() {
        // 1080 wide: 980 px between the 50 px margins, cycles of 100, 200 and 400 px centred by 100s.
        WavePathBuilder builder = new WavePathBuilder(1080, 200);
        // Right edges for steps 0, 1 and 2 from a left edge of 90. Step 0 ends at 989, and steps 1
        // and 2 both end at 889.
        String[] right = {"989.0", "889.0", "889.0"};
        for (int step = 0; step < 3; step++) {
            // At a height of 200, sine spans 10 to 190, triangle the full 0 to 200 and square 20
            // to 180, whatever the step.
            spans("90.0 10.0 " + right[step] + " 190.0", builder.sinePath(step, 30, 1f));
            spans("90.0 0.0 " + right[step] + " 200.0", builder.trianglePath(step, 30, 1f));
            spans("90.0 20.0 " + right[step] + " 180.0", builder.squarePath(step, 30, 1f));
        }
        spans("90.0 55.0 989.0 145.0", builder.sinePath(0, 0, 0.5f));
        // At a width of 1000, the wave starts at the 50 px margin instead of 90 and ends at 949.
        spans("50.0 10.0 949.0 190.0", new WavePathBuilder(1000, 200).sinePath(0, 0, 1f));
    }

    @Test
    public void pwmKeepsItsDutyCycleAndRefusesOneOutside0To100() {
        WavePathBuilder builder = new WavePathBuilder(1080, 200);
        // approximate returns triples of fraction, x and y, so the loop reads offsets 1 and 2 of
        // each of the first five triples.
        float[] points = builder.pwmPath(30).approximate(1f);
        StringBuilder firstCycle = new StringBuilder();
        for (int i = 0; i < 15; i += 3) firstCycle.append(points[i + 1]).append(',').append(points[i + 2]).append(' ');
        // At 30% duty, the line rises at x 90 and stays high at y 40 for 30 px. It drops at 120
        // and stays low at y 160 until the next cycle starts at 190, so one cycle spans 100 px.
        assertEquals("90.0,160.0 90.0,40.0 120.0,40.0 120.0,160.0 190.0,160.0 ", firstCycle.toString());
        spans("90.0 40.0 990.0 160.0", builder.pwmPath(30));
        // Duty 100 stays on the high line at 40. Duty 0 gives a flat line on the middle, 100,
        // rather than on the low line at 160.
        spans("90.0 40.0 990.0 40.0", builder.pwmPath(100));
        spans("90.0 100.0 990.0 100.0", builder.pwmPath(0));
        // Values one step outside 0 to 100 must throw IllegalArgumentException; reaching the
        // AssertionError means the value was accepted.
        for (int duty : new int[]{-1, 101}) {
            try {
                builder.pwmPath(duty);
                throw new AssertionError("duty cycle " + duty + " accepted");
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void frequencyInputFallsIntoThreeSteps() {
        DrawWaveForm wave = new DrawWaveForm(RuntimeEnvironment.getApplication(), null);
        // Pairs of input and expected step: 0 to 32 give 0, 33 to 65 give 1, and 66 to 100 give 2,
        // with both sides of each boundary checked.
        int[][] steps = {{0, 0}, {32, 0}, {33, 1}, {65, 1}, {66, 2}, {100, 2}};
        for (int[] s : steps) {
            wave.setFrequencyAndDraw(s[0]);
            assertEquals("input " + s[0], s[1], wave.getFrequency());
        }
    }
}
