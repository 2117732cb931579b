/*
 * Tests the 555 timer screen in its astable, monostable and PWM modes, and tests TimerCalculator,
 * ElementSolver and RcModel directly. Screen tests find views by class and label prefix among the
 * visible views only, enter values through dialogs, and read a result as the text that follows its
 * title. TimerCalculator is static and shared across tests, so resetTimer restores its inputs
 * before each one. The expected numbers follow f = 1.44 / ((R1 + 2R2)C) for astable and T = 1.1RC
 * for monostable.
 */
package io.maker.makerio.Electronics.rccalc;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.maker.makerio.R;

import static io.maker.makerio.AppDriver.enter;
import static io.maker.makerio.AppDriver.openCalculator;
import static io.maker.makerio.AppDriver.start;
import static io.maker.makerio.AppDriver.tap;
import static io.maker.makerio.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class Timer555CalculatorTest {

    private View root;

    /** TimerCalculator is all static: put back its start values before each test. */
    @Before
    public void resetTimer() {
        TimerCalculator.setUseDutyCycle(false);
        TimerCalculator.setResistor1(100);
        TimerCalculator.setResistor2(100);
        TimerCalculator.setCapacitance(0.0001);
        TimerCalculator.setFrequency(48.1);
        TimerCalculator.setDutyCycle(0.66);
    }

    private void open() {
        root = openCalculator(start(), "555 Timer Calculator").getView();
    }

    /** The first visible view of the class whose text starts with prefix. */
    private static View find(View view, Class<?> type, String prefix) {
        // Hidden views and everything under them are skipped, so only the panel on show is
        // searched.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The cast needs type to be a TextView subclass, and the first match in depth-first layout
        // order is returned.
        if (type.isInstance(view) && ((TextView) view).getText().toString().startsWith(prefix)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View find(Class<?> type, String prefix) {
        View found = find(root, type, prefix);
        if (found == null) throw new AssertionError("no " + prefix + " in " + texts(root));
        return found;
    }

    /** The result shown under a title (results come before the radios). */
    private String resultOf(String title) {
        List<String> shown = texts(root);
        // The title must be on screen, and the result must be the next visible text after it.
        return shown.get(shown.indexOf(title) + 1);
    }

    private String screen() {
        // Folding line breaks into spaces lets one string compare a whole panel, button labels
        // included.
        return String.join("|", texts(root)).replace("\n", " ");
    }

    @Test
    public void astableR1GivesFrequencyAndDutyCycle() {
        open();
        // 1.44 / ((1000 + 2 × 100) × 0.1mF) = 12Hz, and the duty cycle is (1000 + 100) / (1000 +
        // 200) ≈ 91.67%.
        enter(find(Button.class, "R1:"), "1", "k\u2126");

        assertEquals("12Hz", resultOf("Frequency"));
        assertEquals("91.67%", resultOf("Duty Cycle"));
    }

    @Test
    public void astableC1WithDutyCycleShowsTheR2ItDerives() {
        open();
        tap(find(RadioButton.class, "C1"));
        tap(find(CheckBox.class, "Use Duty Cycle"));
        // A null unit keeps the dialog's first unit. From (100 + R2) / (100 + 2R2) = 0.75 the R2
        // is 50Ω, and C1 = 1.44 / (200 × 48.1) ≈ 0.15mF.
        enter(find(Button.class, "Duty Cycle:"), "75", null);

        assertEquals("0.15mF", resultOf("C1"));
        assertEquals("50\u2126", resultOf("R2"));
    }

    @Test
    public void monostableC1GivesTime() {
        open();
        tap(root.findViewById(R.id.rb_monostable));
        tap(find(RadioButton.class, "Time"));
        enter(find(Button.class, "C1:"), "47", null);

        // 1.1 × R1 × 47µF = 2.35s fits the monostable start R1 of about 45.5kΩ that the modes test
        // shows.
        assertEquals("2.35s", resultOf("Time"));
    }

    @Test
    public void monostableResultRadioComputesFromTheShownInputs() {
        open();
        tap(root.findViewById(R.id.rb_monostable));
        enter(find(Button.class, "Time:"), "1.1", "s");
        // R1 = 1.1s / (1.1 × 10µF) = 100kΩ.
        assertEquals("100k\u2126", resultOf("R1"));

        tap(find(RadioButton.class, "Time"));
        // Time is recomputed from the R1 input, not the 100kΩ result: 1.1 × 45.5kΩ × 10µF ≈ 0.5s.
        assertEquals("0.5s", resultOf("Time"));
    }

    @Test
    public void pwmDutyCycleGivesFrequencyAndRejectsOutOfRange() {
        open();
        tap(root.findViewById(R.id.rb_pwm));
        tap(find(CheckBox.class, "Use Duty Cycle"));
        enter(find(Button.class, "Duty Cycle:"), "50", null);

        // At 50% duty, R2 comes out equal to the start R1 of 210.3Ω.
        assertEquals("35.49Hz", resultOf("Frequency"));
        assertEquals("210.3\u2126", resultOf("R2"));

        enter(find(Button.class, "Duty Cycle:"), "150", null);
        // showedToast matches any toast shown so far, not only the latest one.
        assertTrue(ShadowToast.showedToast("Please choose between 0 and 100"));
        assertEquals("35.49Hz", resultOf("Frequency"));
    }

    @Test
    public void modesShowOnlyTheirPanelAndStartAfresh() {
        open();
        String radios = "Ad|Astable|Monostable|PWM|Frequency|48.1Hz|Duty Cycle|66%|C1|R1|R2|Freq|Duty Cycle|Use Duty Cycle|";
        tap(root.findViewById(R.id.rb_pwm));
        tap(find(RadioButton.class, "R1"));
        tap(root.findViewById(R.id.rb_monostable));
        // The R1 radio chosen in PWM does not carry into monostable, which shows its own start
        // values with R1 as the result.
        assertEquals("Ad|Astable|Monostable|PWM|R1|45.5k\u2126|R1|Time|C1|Time: 0.5s|C1: 10\u03bcF", screen());
        tap(root.findViewById(R.id.rb_astable));
        assertEquals(radios + "R1: 100\u2126|R2: 100\u2126|C1: 0.1mF", screen());
        tap(root.findViewById(R.id.rb_pwm));
        // PWM comes back on the Frequency radio with R1 at 210.3Ω, even though R1 was the radio
        // chosen there before.
        assertEquals(radios + "R1: 210.3\u2126|R2: 100\u2126|C1: 0.1mF", screen());

        // back on the frequency radio, C1 gives a new frequency
        enter(find(Button.class, "C1:"), "200", null);
        // Doubling C1 from 0.1mF to 0.2mF halves the frequency: 48.1 / 2 = 24.05Hz.
        assertEquals("24.05Hz", resultOf("Frequency"));
    }

    @Test
    public void aPanelShownAgainStartsWithTheDutyCycleBoxUnticked() {
        open();
        tap(find(CheckBox.class, "Use Duty Cycle"));
        tap(root.findViewById(R.id.rb_monostable));
        tap(root.findViewById(R.id.rb_astable));
        enter(find(Button.class, "R1:"), "1", "k\u2126");
        enter(find(Button.class, "R2:"), "10", "k\u2126");
        enter(find(Button.class, "C1:"), "10", null);
        // Duty-cycle mode is off again, so R2 keeps the typed 10kΩ: 1.44 / ((1k + 20k) × 10µF) ≈
        // 6.86Hz.
        assertEquals("6.86Hz", resultOf("Frequency"));
        // find is the assertion here, since it throws unless a visible button reads R2 with 10kΩ.
        find(Button.class, "R2:\n10k\u2126");

        tap(root.findViewById(R.id.rb_pwm));
        tap(find(CheckBox.class, "Use Duty Cycle"));
        tap(root.findViewById(R.id.rb_astable));
        tap(root.findViewById(R.id.rb_pwm));
        assertFalse(((CheckBox) find(CheckBox.class, "Use Duty Cycle")).isChecked());
    }

    @Test
    public void pwmDutyCycleGivesTheChosenResistorThenFrequency() {
        open();
        tap(root.findViewById(R.id.rb_pwm));
        tap(find(RadioButton.class, "R2"));
        tap(find(CheckBox.class, "Use Duty Cycle"));
        enter(find(Button.class, "Duty Cycle:"), "50", null);
        enter(find(Button.class, "R1:"), "10", "k\u2126");
        enter(find(Button.class, "C1:"), "10", null);
        assertEquals("10k\u2126", resultOf("R2"));
        // The PWM numbers fit f = 1 / (0.67 × (R1 + R2) × C): 1 / (0.67 × 20kΩ × 10µF) ≈ 7.46Hz,
        // and with 4.7kΩ for both resistors below, ≈ 15.88Hz.
        assertEquals("7.46Hz", resultOf("Frequency"));

        tap(find(RadioButton.class, "R1"));
        enter(find(Button.class, "R2:"), "4.7", "k\u2126");
        assertEquals("4.7k\u2126", resultOf("R1"));
        assertEquals("15.88Hz", resultOf("Frequency"));
    }

    @Test
    public void timerCalculatorRollsBackARejectedSolve() {
        TimerCalculator.setCapacitance(1);
        assertFalse(TimerCalculator.solve(ElementType.R1));
        // A rejected solve also restores the input set just before it, so the capacitance is back
        // at 0.0001.
        assertEquals(0.0001, TimerCalculator.getCapacitance(), 0);
        assertEquals(100, TimerCalculator.getResistor1(), 0);

        TimerCalculator.setResistor1(1e6);
        assertFalse(TimerCalculator.solve(ElementType.R2));
        // The 1MΩ R1 is rolled back together with the unsolved R2.
        assertEquals(100, TimerCalculator.getResistor1(), 0);
        assertEquals(100, TimerCalculator.getResistor2(), 0);
    }

    @Test
    public void timerCalculatorDutyModeUsesTheR2ItDerives() {
        TimerCalculator.setUseDutyCycle(true);
        TimerCalculator.setDutyCycle(0.75);
        assertTrue(TimerCalculator.solve(ElementType.FREQ));
        // R2 is derived from the duty cycle first, (100 + R2) / (100 + 2R2) = 0.75 giving 50Ω, and
        // then f = 1.44 / (200 × 0.1mF) = 72Hz.
        assertEquals(50, TimerCalculator.getResistor2(), 1e-9);
        assertEquals(72, TimerCalculator.getFrequency(), 1e-9);

        resetTimer();
        TimerCalculator.setUseDutyCycle(true);
        TimerCalculator.setDutyCycle(0.75);
        assertTrue(TimerCalculator.solve(ElementType.C1));
        assertEquals(1.44 / (200 * 48.1), TimerCalculator.getCapacitance(), 1e-12);
    }

    @Test
    public void elementSolverTrySolveRestoresItsBackup() {
        // A new ElementSolver starts at R1 210.3Ω, R2 100Ω and duty 0.66, the values that both
        // failed calls must leave in place.
        ElementSolver solver = new ElementSolver();
        // R1 would come out negative
        assertFalse(solver.trySolveWithResistor2(1000, ElementMode.R1, false));
        assertEquals(210.3, solver.getResistor1(), 0);
        assertEquals(100, solver.getResistor2(), 0);
        // R2 would come out negative
        assertFalse(solver.trySolveWithResistor1(1000, ElementMode.R2, false));
        assertEquals(210.3, solver.getResistor1(), 0);
        assertEquals(100, solver.getResistor2(), 0);
        assertEquals(0.66, solver.getDutyCycle(), 0);
    }

    @Test
    public void rcModelFollowsTimeEquals1point1RC() {
        RcModel model = new RcModel();
        model.setResistance(1000);
        model.setCapacitance(1e-6);
        // 1.1 × 1000Ω × 1µF = 1.1ms.
        assertEquals(1.1e-3, model.computeTime(), 1e-15);
        model.setTime(2.2e-3);
        assertEquals(2e-6, model.computeCapacitance(), 1e-15);
        // 2.2ms / (1.1 × 1µF) = 2000Ω, so computeCapacitance did not store its 2µF, and C is still
        // the 1µF set above.
        assertEquals(2000, model.computeResistance(), 1e-9);
    }
}
