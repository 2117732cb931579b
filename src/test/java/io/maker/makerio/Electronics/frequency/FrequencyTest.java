/*
 * Drives the frequency calculator. The main slider divides a base frequency, radios choose the
 * wave shape, the phase and amplitude sliders scale their values, value dialogs set new bases, and
 * a switch swaps the drawing for an empty space. wave() reads the drawing's private waveType and
 * frequency fields by reflection, so it sees the shape and step the view was given, not what it
 * drew.
 */
package io.maker.makerio.Electronics.frequency;

import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import io.maker.makerio.AppDriver;
import io.maker.makerio.MainActivity;
import io.maker.makerio.R;
import io.maker.makerio.WaveForm.WaveType;

import static io.maker.makerio.AppDriver.enter;
import static io.maker.makerio.AppDriver.idle;
import static io.maker.makerio.AppDriver.openCalculator;
import static io.maker.makerio.AppDriver.start;
import static io.maker.makerio.AppDriver.tap;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FrequencyTest {

    private static String text(MainActivity a, int id) {
        return AppDriver.text(a.findViewById(android.R.id.content), id);
    }

    private static void slide(MainActivity a, int seekBar, int progress) {
        ((SeekBar) a.findViewById(seekBar)).setProgress(progress);
        idle();
    }

    private static void wave(View drawing, WaveType type, int frequencyStep) {
        assertEquals(type, ReflectionHelpers.getField(drawing, "waveType"));
        // The frequency field holds a step count, not hertz: 0 at start, 1 at slider 50 and 2 at
        // slider 66.
        assertEquals(frequencyStep, ReflectionHelpers.<Integer>getField(drawing, "frequency").intValue());
    }

    @Test
    public void slidersRadiosDialogsAndSwitchDriveTheWave() {
        MainActivity a = start();
        openCalculator(a, "Frequency Calculator");
        assertEquals("Frequency Calculator", AppDriver.title(a));
        View drawing = a.findViewById(R.id.signature_canvas);
        wave(drawing, WaveType.SINE_WAVE, 0);
        tap(a.findViewById(R.id.rb_draw_square_wave));
        wave(drawing, WaveType.SQUARE_WAVE, 0);
        tap(a.findViewById(R.id.rb_draw_triangle_wave));
        wave(drawing, WaveType.TRI_ANGLE_WAVE, 0);

        slide(a, R.id.seekBar, 50);
        wave(drawing, WaveType.TRI_ANGLE_WAVE, 1);
        // These numbers make the start base 10Hz: slider 50 halves it to 5Hz, and the period is 1
        // / 5 = 0.2s.
        assertEquals("5Hz", text(a, R.id.textView_frequency));
        assertEquals("0.2s", text(a, R.id.textView_period));
        slide(a, R.id.seekBar, 66);
        wave(drawing, WaveType.TRI_ANGLE_WAVE, 2);
        // Slider 66 divides by four: 10 / 4 = 2.5Hz, with a period of 0.4s.
        assertEquals("2.5Hz", text(a, R.id.textView_frequency));
        assertEquals("0.4s", text(a, R.id.textView_period));

        slide(a, R.id.seekBar_setPhase, 25);
        // Phase maps 0..100 onto 0..360° linearly, so 25 gives 90°, matching scale(25, 0, 100, 0,
        // 360).
        assertEquals("90\u00b0", text(a, R.id.textView_phase));
        slide(a, R.id.seekBar_setAmplitude, 25);
        assertEquals("7.5V", text(a, R.id.textView_amplitude));

        // The unit carries trailing spaces because setValue needs an exact match. The typed 2kHz
        // becomes the base, and slider 66 shows 2000 / 4 = 500Hz.
        enter(a.findViewById(R.id.bt_setR1Value), "2", "kHz   ");
        assertEquals("500Hz", text(a, R.id.textView_frequency));
        slide(a, R.id.seekBar, 10);
        // Slider 10 divides by nothing, so the typed 2kHz shows unchanged, with a period of 1 /
        // 2000 = 0.5ms.
        assertEquals("2kHz", text(a, R.id.textView_frequency));
        assertEquals("0.5ms", text(a, R.id.textView_period));
        slide(a, R.id.seekBar, 40);
        assertEquals("1kHz", text(a, R.id.textView_frequency));
        assertEquals("1ms", text(a, R.id.textView_period));

        enter(a.findViewById(R.id.bt_setVinValue), "200", "mV   ");
        // A typed 200mV replaces the amplitude and shows as 0.2V with the slider still at 25.
        // Moving the slider to 50 halves that to 0.1V.
        assertEquals("0.2V", text(a, R.id.textView_amplitude));
        slide(a, R.id.seekBar_setAmplitude, 50);
        assertEquals("0.1V", text(a, R.id.textView_amplitude));

        View space = a.findViewById(R.id.emptySpace);
        tap(a.findViewById(R.id.switchSchematic));
        assertEquals(View.GONE, drawing.getVisibility());
        assertEquals(View.VISIBLE, space.getVisibility());
        tap(a.findViewById(R.id.switchSchematic));
        assertEquals(View.VISIBLE, drawing.getVisibility());
        assertEquals(View.GONE, space.getVisibility());
    }

    @Test
    public void typedFrequencyShowsAsTheSliderShowsIt() {
        MainActivity a = start();
        openCalculator(a, "Frequency Calculator");
        slide(a, R.id.seekBar, 50);
        enter(a.findViewById(R.id.bt_setR1Value), "100", "Hz   ");
        // At slider 50 the typed 100Hz halves to 50Hz, and the period is 1 / 50 = 20ms.
        assertEquals("50Hz", text(a, R.id.textView_frequency));
        assertEquals("20ms", text(a, R.id.textView_period));
    }

    @Test
    public void scaleMapsBaseRangeOntoLimitRange() {
        FrequencyFragment fragment = new FrequencyFragment();
        // scale is a linear map, (x − a) / (b − a) × (d − c) + c. For example, (15 − 10) / 10 ×
        // 100 + 100 = 150.
        assertEquals(180, fragment.scale(50, 0, 100, 0, 360), 1e-9);
        assertEquals(150, fragment.scale(15, 10, 20, 100, 200), 1e-9);
        assertEquals(-2, fragment.scale(0, 0, 4, -2, 6), 1e-9);
    }
}
