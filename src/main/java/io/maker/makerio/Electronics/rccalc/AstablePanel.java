/*
 * Drives the 555 astable mode of the timer screen. It builds five value buttons, five element
 * radios, a duty cycle check box and two result columns inside containers the host supplies, then
 * keeps them in step with the static state of TimerCalculator. A radio or check box click hides
 * all buttons, refreshes their text from TimerCalculator and calls updateLayout. updateLayout
 * shows the solved element and its companion as titles and the remaining inputs as buttons. A
 * value button click opens a unit dialog whose listener is bound to that button, while setUp
 * restores the default frequency-solved view and hide clears the panel so another mode can use the
 * same containers.
 */
package io.maker.makerio.Electronics.rccalc;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import io.maker.makerio.WaveForm.DrawWaveForm;
import io.maker.makerio.WaveForm.WaveType;
import io.maker.makerio.b.ButtonBuilder;
import io.maker.makerio.b.CheckBoxBuilder;
import io.maker.makerio.b.ColumnLayoutBuilder;
import io.maker.makerio.b.PrefixedUnit;
import io.maker.makerio.b.RadioButtonBuilder;
import io.maker.makerio.b.TextViewBuilder;
import io.maker.makerio.b.UnitConverter;
import io.maker.makerio.b.UnitType;
import io.maker.makerio.b.ValueDialogHelper;

import java.util.ArrayList;

// The 555 astable panel
public class AstablePanel implements View.OnClickListener {

    /**
     * Used for every builder, the toasts and each value dialog; fixed for the panel's life.
     */
    private final Context context;
    private LinearLayout resultLayout1;
    private LinearLayout resultLayout2;
    private TextView titleView1;
    private TextView valueView1;
    private TextView titleView2;
    private TextView valueView2;
    private AppCompatRadioButton resistor1Radio;
    private AppCompatRadioButton resistor2Radio;
    private AppCompatRadioButton capacitanceRadio;
    private AppCompatRadioButton frequencyRadio;
    private AppCompatRadioButton dutyCycleRadio;
    private AppCompatCheckBox dutyCycleCheckBox;
    /**
     * Shared with the other timer panels; setUp switches it to the PWM wave at the default duty
     * cycle.
     */
    DrawWaveForm waveForm;
    /**
     * Each button's label is its element name, a line break and the formatted value, rewritten
     * only by setButtonText.
     */
    AppCompatButton resistor1Button;
    AppCompatButton resistor2Button;
    AppCompatButton capacitanceButton;
    AppCompatButton frequencyButton;
    AppCompatButton dutyCycleButton;

    ArrayList radioList = new ArrayList();
    ArrayList viewList = new ArrayList();


    /**
     * Builds every widget once and wires all of them to this listener. onClick tells them apart
     * only by view id, so each widget needs a distinct id.
     */
    AstablePanel(Context context,
                   LinearLayout buttonContainer,
                   LinearLayout resButtonContainer, LinearLayout checkButtonContainer,
                   RadioGroup radioGroup, DrawWaveForm waveForm) {

        this.context = context;
        this.waveForm = waveForm;
        // button builders to hold updateable value
        resistor1Button = new ButtonBuilder(context, buttonContainer).build();
        resistor2Button = new ButtonBuilder(context, buttonContainer).build();
        capacitanceButton = new ButtonBuilder(context, buttonContainer).build();
        frequencyButton = new ButtonBuilder(context, buttonContainer).build();
        dutyCycleButton = new ButtonBuilder(context, buttonContainer).build();
        // radio button builders to hold choice
        capacitanceRadio = new RadioButtonBuilder(context, radioGroup).setText("C1").build();
        resistor1Radio = new RadioButtonBuilder(context, radioGroup).setText("R1").build();
        resistor2Radio = new RadioButtonBuilder(context, radioGroup).setText("R2").build();
        frequencyRadio = new RadioButtonBuilder(context, radioGroup).setText("Freq").build();
        dutyCycleRadio = new RadioButtonBuilder(context, radioGroup).setText("Duty Cycle").build();
        // The check box goes into its own container, not the radio group, so ticking it never
        // changes which element is selected.
        dutyCycleCheckBox = new CheckBoxBuilder(this.context, checkButtonContainer).setText("Use Duty Cycle").build();

        // add radio to list
        radioList.add(frequencyRadio);
        radioList.add(dutyCycleRadio);
        radioList.add(capacitanceRadio);
        radioList.add(resistor1Radio);
        radioList.add(resistor2Radio);

        // resultLayout1 holds the primary solved value (titleView1, valueView1) and
        // resultLayout2 the companion derived value (titleView2, valueView2), whichever element
        // is selected.
        resultLayout1 = new ColumnLayoutBuilder(this.context, resButtonContainer).getLayout();
        resultLayout2 = new ColumnLayoutBuilder(this.context, resButtonContainer).getLayout();

        // text to hold label
        titleView1 = new TextViewBuilder(context, resultLayout1).setTextSize(14f).setMargins(1, 1, 1, 1).build();
        valueView1 = new TextViewBuilder(this.context, resultLayout1).setMargins(1, 1, 1, 1).build();

        titleView2 = new TextViewBuilder(context, resultLayout2).setTextSize(14f).setMargins(1, 1, 1, 1).build();
        valueView2 = new TextViewBuilder(this.context, resultLayout2).setMargins(1, 1, 1, 1).build();

        // Radio and check box clicks reach onClick, which rebuilds the visible layout.
        resistor1Radio.setOnClickListener(this);
        resistor2Radio.setOnClickListener(this);
        capacitanceRadio.setOnClickListener(this);
        frequencyRadio.setOnClickListener(this);
        dutyCycleRadio.setOnClickListener(this);
        dutyCycleCheckBox.setOnClickListener(this);

        // Button clicks also reach onClick, which opens the unit dialog for the clicked button.
        resistor1Button.setOnClickListener(this);
        resistor2Button.setOnClickListener(this);
        capacitanceButton.setOnClickListener(this);
        frequencyButton.setOnClickListener(this);
        dutyCycleButton.setOnClickListener(this);

        // show the initial selection

        setUp();
    }


    /**
     * Affects the five value buttons only; radios, check box and layouts are untouched.
     */
    private void setButtonsVisibility(int visibility) {
        dutyCycleButton.setVisibility(visibility);
        frequencyButton.setVisibility(visibility);
        capacitanceButton.setVisibility(visibility);
        resistor2Button.setVisibility(visibility);
        resistor1Button.setVisibility(visibility);

    }

    // listen for click events on the radio buttons.
    // if either of five is pressed:
    // change text of settable visible element depending on choice
    // make the duty cycle check box visible
    // make provision for user to change duty cycle to frequency in calculation
    // calculate appropriate value and update value
    // if value has been changed by user , then recalculate value

    private void setButtonText(AppCompatButton button, double value) {
        // Picks the label by comparing ids, so the buttons must have distinct ids. The duty cycle
        // is stored as a fraction and shown as a percent: 0.66 shows as 66.
        int buttonId = button.getId();
        // These are separate if statements rather than an else-if chain. With distinct ids exactly
        // one branch runs for the five buttons, and none runs for any other view, whose text is
        // left unchanged.
        if (buttonId == resistor1Button.getId()) {
            button.setText("R1:" + "\n" + UnitConverter.formatWithPrefix(value, UnitType.RESISTOR));
        }
        if (buttonId == resistor2Button.getId()) {
            button.setText("R2:" + "\n" + UnitConverter.formatWithPrefix(value, UnitType.RESISTOR));
        }
        if (buttonId == capacitanceButton.getId()) {
            button.setText("C1:" + "\n" + UnitConverter.formatWithPrefix(value, UnitType.CAPACITOR));
        }
        if (buttonId == frequencyButton.getId()) {
            button.setText("Freq:" + "\n" + UnitConverter.formatWithPrefix(value, UnitType.FREQUENCY));
        }
        if (buttonId == dutyCycleButton.getId()) {
            button.setText("Duty Cycle:" + "\n" + UnitConverter.formatWithPrefix(
                    (value * 100), UnitType.PERCENTAGE));
        }
    }

    /**
     * Shared by updateTitle and setUp to write a formatted value under a title; the caller must
     * already have scaled the duty cycle to a percent.
     */
    private static void setValueText(TextView v, double value, UnitType type) {
        v.setText(UnitConverter.formatWithPrefix(value, type));
    }

    /**
     * title must be "R1", "R2", "C1", "Frequency" or "Duty Cycle", and v must be titleView1 or
     * titleView2. Anything else throws IllegalArgumentException, after the title text has already
     * been set.
     */
    private void updateTitle(TextView v, String title) {
        int id = v.getId();
        v.setText(title);
        // Both lookups run before the id check, so an unknown title throws from unitTypeFor before
        // valueFor is reached. Example: updateTitle(titleView2, "Duty Cycle") with a stored 0.5
        // writes 50 in PERCENTAGE form into valueView2.
        UnitType type = unitTypeFor(title);
        double value = valueFor(title);
        if (id == titleView1.getId()) {
            setValueText(valueView1, value, type);
        } else if (id == titleView2.getId()) {
            setValueText(this.valueView2, value, type);
        } else {
            throw new IllegalArgumentException("invalid title");
        }
    }

    /**
     * The check box state is pushed to TimerCalculator before solving, so the solve always sees
     * the choice currently on screen, even if the box was toggled since the last solve.
     */
    void onElementSelected(ElementType type) {
        // always sync with check box choice of duty cycle.
        TimerCalculator.setUseDutyCycle(dutyCycleCheckBox.isChecked());
        // if the element cannot be solved from the inputs, show toast
        Boolean result = TimerCalculator.solve(type);
        // On failure TimerCalculator has already rolled back to its last snapshot, so no solved
        // value is applied.
        if (!result) {
            // The toast is the only failure signal; no view of the panel is refreshed in this
            // method.
            showToast("Please select appropriate input value");
        }
    }

    /**
     * Package-private and tied to the panel's context, so other classes in the package can raise
     * the same long toast.
     */
    void showToast(String message) {
        Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Each dialog gets a new listener bound to the button that opened it; that button decides
     * which value is set.
     */
    private void showUnitPicker(String elemName, String[] values, UnitType defaultType, AppCompatButton button) {
        ValueDialogHelper helper = new ValueDialogHelper(context);
        // values are the unit symbols the dialog offers and defaultType is the unit family;
        // elemName names the element being edited.
        helper.showValueDialog(elemName, values, defaultType);
        // A new listener per dialog, so a value from an earlier dialog cannot be routed to a
        // different button.
        helper.setListener(new ValueChangeListener(this, button));
    }

    /**
     * Works for buttons, radios and layouts alike since all are Views; an empty array does
     * nothing.
     */
    private void setViewsVisibility(View[] views, int visibility) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Keys are exact title strings; "Frequency" here differs from the "Freq" button label.
     */
    private UnitType unitTypeFor(String name) {
        // R1 and R2 share RESISTOR. Matching is exact and case-sensitive, so "frequency" or "Freq"
        // would throw.
        UnitType type;
        if (name.equals("R1")) {
            type = UnitType.RESISTOR;
        } else if (name.equals("R2")) {
            type = UnitType.RESISTOR;
        } else if (name.equals("C1")) {
            type = UnitType.CAPACITOR;
        } else if (name.equals("Frequency")) {
            type = UnitType.FREQUENCY;
        } else if (name.equals("Duty Cycle")) {
            type = UnitType.PERCENTAGE;
        } else {
            throw new IllegalArgumentException("invalid title");
        }
        return type;
    }

    /**
     * Duty cycle is returned as a percent to match UnitType.PERCENTAGE; the other values are
     * returned unscaled.
     */
    private double valueFor(String name) {
        double value;
        if (name.equals("R1")) {
            value = TimerCalculator.getResistor1();
        } else if (name.equals("R2")) {
            value = TimerCalculator.getResistor2();
        } else if (name.equals("C1")) {
            value = TimerCalculator.getCapacitance();
        } else if (name.equals("Frequency")) {
            value = TimerCalculator.getFrequency();
        } else if (name.equals("Duty Cycle")) {
            // The stored fraction is scaled here, for example 0.5 becomes 50.
            value = TimerCalculator.getDutyCycle() * 100;
        } else {
            throw new IllegalArgumentException("invalid title");
        }
        return value;
    }

    /**
     * Returns the first checked radio, or null when none is checked, which TimerCalculator.solve
     * cannot take.
     */
    final ElementType getSelectedElement() {

        // Tested in R1, FREQ, R2, C1, DUTYCYCLE order. Radios in one RadioGroup are mutually
        // exclusive when checked by the user, so the order matters only if several were set
        // checked at once.
        if (resistor1Radio.isChecked()) {
            return ElementType.R1;
        } else if (frequencyRadio.isChecked()) {
            return ElementType.FREQ;
        } else if (resistor2Radio.isChecked()) {
            return ElementType.R2;
        } else if (capacitanceRadio.isChecked()) {
            return ElementType.C1;
        } else if (dutyCycleRadio.isChecked()) {
            return ElementType.DUTYCYCLE;
        } else {
            return null;
        }
    }

    /**
     * Only makes views visible, so callers must hide the buttons first. Title 1 shows the solved
     * element and title 2 its companion: Frequency when the check box is ticked (R2 when C1 or
     * the frequency is solved), Duty Cycle otherwise. The buttons shown are the inputs.
     */
    final void updateLayout() {
        // choose from available selection label
        if (resistor1Radio.isChecked()) {
            // Example: R1 solved with the box ticked shows R1 and Frequency as results and asks
            // for duty cycle, R2 and C1 as inputs.
            if (dutyCycleCheckBox.isChecked()) {
                updateTitle(titleView1, "R1");
                updateTitle(titleView2, "Frequency");
                final Button[] buttonsToShow = {dutyCycleButton, resistor2Button, capacitanceButton};
                setViewsVisibility(buttonsToShow, View.VISIBLE);
            } else {
                // Without the box the frequency becomes an input and the duty cycle is reported
                // instead.
                updateTitle(titleView1, "R1");
                updateTitle(titleView2, "Duty Cycle");
                final Button[] buttonsToShow = {frequencyButton, resistor2Button, capacitanceButton};
                setViewsVisibility(buttonsToShow, View.VISIBLE);
            }
        } else if (resistor2Radio.isChecked()) {
            if (dutyCycleCheckBox.isChecked()) {
                updateTitle(titleView1, "R2");
                updateTitle(titleView2, "Frequency");
                final Button[] buttonsToShow = {dutyCycleButton, resistor1Button, capacitanceButton};
                setViewsVisibility(buttonsToShow, View.VISIBLE);
            } else {
                updateTitle(titleView1, "R2");
                updateTitle(titleView2, "Duty Cycle");
                final Button[] buttonsToShow = {frequencyButton, resistor1Button, capacitanceButton};
                setViewsVisibility(buttonsToShow, View.VISIBLE);
            }
        } else if (capacitanceRadio.isChecked()) {
            if (dutyCycleCheckBox.isChecked()) {
                // With the box ticked and C1 solved, the inputs are duty cycle, R1 and frequency.
                updateTitle(titleView1, "C1");
                updateTitle(titleView2, "R2");
                final Button[] buttonsToShow = {dutyCycleButton, resistor1Button, frequencyButton};
                setViewsVisibility(buttonsToShow, View.VISIBLE);
            } else {
                updateTitle(titleView1, "C1");
                updateTitle(titleView2, "Duty Cycle");
                final Button[] buttonsToShow = {frequencyButton, resistor1Button, resistor2Button};
                setViewsVisibility(buttonsToShow, View.VISIBLE);
            }
        } else if (frequencyRadio.isChecked()) {
            if (dutyCycleCheckBox.isChecked()) {
                // Frequency solved from R1, C1 and the duty cycle, with R2 derived alongside it.
                updateTitle(titleView1, "Frequency");
                updateTitle(titleView2, "R2");
                final Button[] buttonsToShow = {resistor1Button, capacitanceButton, dutyCycleButton};
                setViewsVisibility(buttonsToShow, View.VISIBLE);
            } else {
                updateTitle(titleView1, "Frequency");
                // Default mode, the same titles setUp shows: R1, R2 and C1 are the inputs.
                updateTitle(titleView2, "Duty Cycle");
                final Button[] buttonsToShow = {resistor1Button, resistor2Button, capacitanceButton};
                setViewsVisibility(buttonsToShow, View.VISIBLE);
            }

        } else if (dutyCycleRadio.isChecked()) {
            // Duty cycle depends only on R1 and R2, so the companion row and the check box are
            // hidden; onClick shows them again for the other radios.
            dutyCycleCheckBox.setVisibility(View.GONE);
            resultLayout2.setVisibility(View.GONE);
            // Only title 1 is set; titleView2 and valueView2 keep their previous text while the
            // row is hidden.
            updateTitle(titleView1, "Duty Cycle");
            final Button[] buttonsToShow = {resistor1Button, resistor2Button};
            // When no radio is checked, no branch runs and every button stays hidden from the
            // earlier setButtonsVisibility call.
            setViewsVisibility(buttonsToShow, View.VISIBLE);
        }
    }

    /**
     * Updates all five buttons, hidden ones included, so each is current when shown.
     */
    final void refreshValues() {
        // Button text always comes from TimerCalculator's getters, so a value set through a dialog
        // shows up here only once it has reached TimerCalculator.
        setButtonText(resistor1Button, TimerCalculator.getResistor1());
        setButtonText(resistor2Button, TimerCalculator.getResistor2());
        setButtonText(capacitanceButton, TimerCalculator.getCapacitance());
        setButtonText(frequencyButton, TimerCalculator.getFrequency());
        // The raw fraction is passed; setButtonText does the percent scaling for this button
        // alone.
        setButtonText(dutyCycleButton, TimerCalculator.getDutyCycle());

    }

    /**
     * Called from the constructor and each time the astable mode is chosen, so it must undo
     * everything hide and the duty cycle view changed.
     */
    public void setUp() {
        // frequency and duty cycle start as the solved values
        frequencyButton.setVisibility(View.GONE);
        dutyCycleButton.setVisibility(View.GONE);
        // Titles are set directly rather than through updateTitle, using the same texts and the
        // same percent scaling updateTitle would apply.
        titleView1.setText("Frequency");
        setValueText(valueView1, TimerCalculator.getFrequency(), UnitType.FREQUENCY);
        titleView2.setText("Duty Cycle");
        setValueText(valueView2, TimerCalculator.getDutyCycle() * 100, UnitType.PERCENTAGE);
        // Only the three input buttons get text here. The frequency and duty cycle buttons keep
        // their old text until refreshValues runs on the next radio or check box click.
        setButtonText(resistor1Button, TimerCalculator.getResistor1());
        setButtonText(resistor2Button, TimerCalculator.getResistor2());
        setButtonText(capacitanceButton, TimerCalculator.getCapacitance());

        // setChecked is a programmatic change, so the click listener and onClick are not
        // triggered; the surrounding lines set the matching layout by hand.
        frequencyRadio.setChecked(true);
        resultLayout2.setVisibility(View.VISIBLE);
        resultLayout1.setVisibility(View.VISIBLE);
        waveForm.setWaveTypeAndDraw(WaveType.PWM_WAVE);
        // 66 matches the default duty cycle, 0.66 * 100; change both together.
        waveForm.setDutyCycleAndDraw(66);
        final AppCompatButton[] buttons = {resistor1Button, resistor2Button,
                capacitanceButton};
        setViewsVisibility(buttons, View.VISIBLE);
        final AppCompatRadioButton[] radios = {resistor1Radio, resistor2Radio,
                capacitanceRadio, frequencyRadio, dutyCycleRadio};
        setViewsVisibility(radios, View.VISIBLE);
        // Unticking matches the Frequency and Duty Cycle titles set above. Making the box visible
        // undoes the duty cycle view, which hid it.
        dutyCycleCheckBox.setChecked(false);
        dutyCycleCheckBox.setVisibility(View.VISIBLE);

    }

    /**
     * Hides everything setUp shows.
     */
    public void hide() {
        // Used when another mode is chosen, since all three timer panels draw into the same
        // containers.
        setButtonsVisibility(View.GONE);
        final AppCompatRadioButton[] radios = {resistor1Radio, resistor2Radio,
                capacitanceRadio, frequencyRadio, dutyCycleRadio};
        setViewsVisibility(radios, View.GONE);
        final LinearLayout[] layouts = {resultLayout2, resultLayout1};
        setViewsVisibility(layouts, View.GONE);

        dutyCycleCheckBox.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {


        // A radio click can run both of the first two blocks; the button block is separate, and
        // with distinct ids a button click matches only it.
        int id = v.getId();

        // if a value is being selected
        if (id == resistor1Radio.getId() || id == resistor2Radio.getId()
                || id == capacitanceRadio.getId() || id == frequencyRadio.getId()
                || id == dutyCycleRadio.getId() || id == dutyCycleCheckBox.getId()) {

            // Hide everything first, since updateLayout only sets views visible; otherwise buttons
            // from the previous selection would stay. Refresh before the layout so newly shown
            // buttons carry current text.
            setButtonsVisibility(View.GONE);

            // refreshValues also rewrites the hidden buttons, so whichever ones updateLayout shows
            // next already read current values.
            refreshValues();

            // update layout
            updateLayout();

        }

        if (id == resistor1Radio.getId() || id == resistor2Radio.getId()
                || id == capacitanceRadio.getId() || id == frequencyRadio.getId()
                ) {

            // Runs after updateLayout and undoes what the duty cycle branch hid. The check box is
            // left out because it can only be clicked while visible.
            resultLayout2.setVisibility(View.VISIBLE);
            // this affects the checkbox
            dutyCycleCheckBox.setVisibility(View.VISIBLE);
        }


        // Each button offers its base unit and one prefixed unit; capacitance offers only
        // microfarads and duty cycle only percent.
        if (id == resistor1Button.getId()) {
            showUnitPicker("R1", new String[]{UnitType.RESISTOR.getSymbol(),
                    PrefixedUnit.KILO_OHM.getSymbol()}, UnitType.RESISTOR, resistor1Button);
        } else if (id == resistor2Button.getId()) {
            showUnitPicker("R2", new String[]{UnitType.RESISTOR.getSymbol(),
                    PrefixedUnit.KILO_OHM.getSymbol()}, UnitType.RESISTOR, resistor2Button);
        } else if (id == capacitanceButton.getId()) {
            // CAPACITOR still sets the unit family, although the only symbol offered is the
            // microfarad.
            showUnitPicker("C1", new String[]{
                    PrefixedUnit.MICRO_FARAD.getSymbol()}, UnitType.CAPACITOR, capacitanceButton);
        } else if (id == frequencyButton.getId()) {
            showUnitPicker("Frequency", new String[]{UnitType.FREQUENCY.getSymbol(),
                    PrefixedUnit.KILO_Hz.getSymbol()}, UnitType.FREQUENCY, frequencyButton);
        } else if (id == dutyCycleButton.getId()) {
            showUnitPicker("Duty Cycle", new String[]{UnitType.PERCENTAGE.getSymbol()},
                    UnitType.PERCENTAGE, dutyCycleButton);
        }


    }
}
