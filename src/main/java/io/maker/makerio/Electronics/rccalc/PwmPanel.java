/*
 * Builds and drives a PWM calculator screen. It has five label buttons for R1, R2, C1, frequency
 * and duty cycle, five radios that pick the quantity in the first result column, a check box that
 * switches the second column between duty cycle and frequency, and a waveform view. Radio and
 * check box clicks rebuild label texts and columns from the ElementSolver. Label clicks open a
 * value dialog whose PwmInputListener solves and then calls back into refreshValues and
 * refreshSelection. That listener reads calculator, selection, the labels and the check box
 * through package-private fields, so those fields are shared state.
 */
package io.maker.makerio.Electronics.rccalc;

import android.content.Context;
import android.graphics.Typeface;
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

 public class PwmPanel implements View.OnClickListener {

    private static String logTag = PwmPanel.class.getName();

    private final Context context;

    DrawWaveForm waveForm;
    /**
     * Label texts and column values are read back from this solver rather than stored in the
     * panel.
     */
    ElementSolver calculator;

    ArrayList radioButtons;
    ArrayList listBuffer;

    /**
     * Package-private so PwmInputListener can match the dialog's button against them by id.
     */
    AppCompatButton r1Label, r2Label, c1Label, freqLabel, dutyLabel;
    private TextView titleOne, valueOne, titleTwo, valueTwo;
    private LinearLayout panelOne, panelTwo;
    private AppCompatRadioButton r1Radio, r2Radio, c1Radio, freqRadio, dutyRadio;
     /**
      * PwmInputListener passes isChecked() to each solve call, and refreshSelection uses it to
      * choose the second column.
      */
     AppCompatCheckBox dutyCycleCheck;

    /**
     * Read by PwmInputListener when solving. Only radio clicks and reset() change it, so toggling
     * the check box keeps the current mode. It is FREQ after reset(), which checks the frequency
     * radio.
     */
    ElementMode selection;

    private boolean isReady;

    PwmPanel(Context context,
             LinearLayout labelPanel, LinearLayout panel,
             LinearLayout controlPanel, RadioGroup radioGroup,
             DrawWaveForm waveForm) {

        this.radioButtons = new ArrayList();
        this.listBuffer = new ArrayList();
        // Matches the frequency radio that reset() checks at the end of construction.
        this.selection = ElementMode.FREQ;
        this.isReady = false;

        this.context = context;
        this.waveForm = waveForm;
        this.calculator = new ElementSolver();

        // These are created without text. reset() fills R1, R2 and C1. freqLabel and dutyLabel
        // stay empty until refreshValues first runs, after a radio or check box click or a
        // successful dialog entry.
        this.r1Label = new ButtonBuilder(context, labelPanel).build();
        this.r2Label = new ButtonBuilder(context, labelPanel).build();
        this.c1Label = new ButtonBuilder(context, labelPanel).build();
        this.freqLabel = new ButtonBuilder(context, labelPanel).build();
        this.dutyLabel = new ButtonBuilder(context, labelPanel).build();

        this.c1Radio = new RadioButtonBuilder(context, radioGroup).setText("C1").build();
        this.r1Radio = new RadioButtonBuilder(context, radioGroup).setText("R1").build();
        this.r2Radio = new RadioButtonBuilder(context, radioGroup).setText("R2").build();
        this.freqRadio = new RadioButtonBuilder(context, radioGroup).setText("Freq").build();
        this.dutyRadio = new RadioButtonBuilder(context, radioGroup).setText("Duty Cycle").build();

        this.dutyCycleCheck = new CheckBoxBuilder(context, controlPanel).setText("Use Duty Cycle").build();

        this.radioButtons.add(this.freqRadio);
        this.radioButtons.add(this.dutyRadio);
        this.radioButtons.add(this.c1Radio);
        this.radioButtons.add(this.r1Radio);
        this.radioButtons.add(this.r2Radio);

        // Two result columns, each filled below with a bold title view over a value view. setTitle
        // writes titleOne's value into valueOne and titleTwo's into valueTwo.
        this.panelOne = new ColumnLayoutBuilder(context, panel).getLayout();
        this.panelTwo = new ColumnLayoutBuilder(context, panel).getLayout();

        this.titleOne = new TextViewBuilder(context, this.panelOne)
                .setTextStyle(Typeface.BOLD).setTextSize(16f)
                .setMargins(1, 1, 1, 1).setTextColor("#ffffff").build();

        this.valueOne = new TextViewBuilder(context, this.panelOne)
                .setMargins(1, 1, 1, 1).build();

        this.titleTwo = new TextViewBuilder(context, this.panelTwo)
                .setTextStyle(Typeface.BOLD).setTextSize(16f)
                .setMargins(1, 1, 1, 1).setTextColor("#ffffff").build();

        this.valueTwo = new TextViewBuilder(context, this.panelTwo)
                .setMargins(1, 1, 1, 1).build();

        // The panel is the single click listener for radios, check box and labels, and onClick
        // tells them apart by id.
        this.r1Radio.setOnClickListener(this);
        this.r2Radio.setOnClickListener(this);
        this.c1Radio.setOnClickListener(this);
        this.freqRadio.setOnClickListener(this);
        this.dutyRadio.setOnClickListener(this);
        this.dutyCycleCheck.setOnClickListener(this);

        this.r1Label.setOnClickListener(this);
        this.r2Label.setOnClickListener(this);
        this.c1Label.setOnClickListener(this);
        this.freqLabel.setOnClickListener(this);
        this.dutyLabel.setOnClickListener(this);

        // Runs last because it touches every view built above and reads values from the new
        // calculator.
        this.reset();
    }

    private void setLabelsVisibility(int visibility) {
        this.dutyLabel.setVisibility(visibility);
        this.freqLabel.setVisibility(visibility);
        this.c1Label.setVisibility(visibility);
        this.r2Label.setVisibility(visibility);
        this.r1Label.setVisibility(visibility);
    }

    /**
     * These are separate ifs, so each is tested, and with distinct ids only one matches. Duty
     * arrives as a fraction and is shown as a percentage, so 0.66 is formatted as 66.
     */
    private void updateLabel(AppCompatButton label, double value) {
        int labelId = label.getId();
        if (labelId == r1Label.getId())
            label.setText("R1:\n" + UnitConverter.formatWithPrefix(value, UnitType.RESISTOR));
        if (labelId == r2Label.getId())
            label.setText("R2:\n" + UnitConverter.formatWithPrefix(value, UnitType.RESISTOR));
        if (labelId == c1Label.getId())
            label.setText("C1:\n" + UnitConverter.formatWithPrefix(value, UnitType.CAPACITOR));
        if (labelId == freqLabel.getId())
            label.setText("Freq:\n" + UnitConverter.formatWithPrefix(value, UnitType.FREQUENCY));
        if (labelId == dutyLabel.getId())
            label.setText("Duty Cycle:\n" + UnitConverter.formatWithPrefix(100 * value, UnitType.PERCENTAGE));

    }

    private static void showValue(TextView textView, double value, UnitType units) {
        String text = UnitConverter.formatWithPrefix(value, units);
        textView.setText(text);
    }

    /**
     * The title string alone picks both units and value. It must be R1, R2, C1, Frequency or Duty
     * Cycle (not Freq), or unitFor throws after the title text is already set. Only titleOne and
     * titleTwo are accepted; any other view throws.
     */
    private void setTitle(TextView textView, String title) {
        int id = textView.getId();
        textView.setText(title);
        UnitType units = unitFor(title);
        double value = valueFor(title);
        if (id == titleOne.getId()) {
            showValue(valueOne, value, units);
        } else if (id == titleTwo.getId()) {
            showValue(valueTwo, value, units);
        } else
            throw new IllegalArgumentException("invalid title");
    }

    /**
     * Package-private so PwmInputListener can report rejected input.
     */
    void showToast(String message) {
        Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * A new dialog helper is made per click. Its listener is bound to the clicked label, so the
     * entered value reaches the matching solve method.
     */
    private void showPicker(String title, String[] suffixes, UnitType units, AppCompatButton toUpdate) {
        ValueDialogHelper helper = new ValueDialogHelper(this.context);
        helper.showValueDialog(title, suffixes, units);
        helper.setListener(new PwmInputListener(this, toUpdate));
    }

    private void setViewsVisibility(Button[] labels, int visibility) {
        for (Button label : labels) {
            label.setVisibility(visibility);
        }
    }

    private void setViewsVisibility(AppCompatRadioButton[] radios, int visibility) {
        for (AppCompatRadioButton radio : radios) {
            radio.setVisibility(visibility);
        }
    }

    private void setViewsVisibility(LinearLayout[] panels, int visibility) {
        for (LinearLayout panel : panels)
            panel.setVisibility(visibility);
    }

    /**
     * Both resistors share RESISTOR units. The accepted strings are exactly the titles
     * refreshSelection passes.
     */
    private UnitType unitFor(String title) {
        if (title.equals("R1"))
            return UnitType.RESISTOR;
        else if (title.equals("R2"))
            return UnitType.RESISTOR;
        else if (title.equals("C1"))
            return UnitType.CAPACITOR;
        else if (title.equals("Frequency"))
            return UnitType.FREQUENCY;
        else if (title.equals("Duty Cycle"))
            return UnitType.PERCENTAGE;
        else
            throw new IllegalArgumentException("invalid title");
    }

    /**
     * Duty cycle comes back already in percent because setTitle formats the value as-is; a solver
     * fraction of 0.5 gives 50. updateLabel instead takes the raw fraction and scales it itself.
     */
    private double valueFor(String title) {

        if (title.equals("R1"))
            return this.calculator.getResistor1();
        else if (title.equals("R2"))
            return this.calculator.getResistor2();
        else if (title.equals("C1"))
            return this.calculator.getCapacitance();
        else if (title.equals("Frequency"))
            return this.calculator.getFrequency();
        else if (title.equals("Duty Cycle"))
            return calculator.getDutyCycle() * 100;
        else
            throw new IllegalArgumentException("invalid title");
    }

    /**
     * The first column shows the quantity of the checked radio. The second shows frequency when
     * the check box is checked and duty cycle otherwise. The labels made visible are the three
     * inputs not shown in either column, and callers hide all labels first.
     */
    final void refreshSelection() {

        // Only one radio branch runs; if no radio is checked, nothing here changes.
        if (this.r1Radio.isChecked()) {

            // When checked, the second column shows frequency and the duty label becomes an input.
            // When unchecked, the second column shows duty cycle and the frequency label becomes
            // an input.
            if (this.dutyCycleCheck.isChecked()) {

                this.setTitle(this.titleOne, "R1");
                this.setTitle(this.titleTwo, "Frequency");
                this.setViewsVisibility(new Button[]{this.dutyLabel, this.r2Label, this.c1Label}, View.VISIBLE);
            } else {
                this.setTitle(this.titleOne, "R1");
                this.setTitle(this.titleTwo, "Duty Cycle");
                this.setViewsVisibility(new Button[]{this.freqLabel, this.r2Label, this.c1Label}, View.VISIBLE);
            }
        } else if (this.r2Radio.isChecked()) {

            if (this.dutyCycleCheck.isChecked()) {
                this.setTitle(this.titleOne, "R2");
                this.setTitle(this.titleTwo, "Frequency");
                this.setViewsVisibility(new Button[]{this.dutyLabel, this.r1Label, this.c1Label}, View.VISIBLE);
            } else {
                this.setTitle(this.titleOne, "R2");
                this.setTitle(this.titleTwo, "Duty Cycle");
                this.setViewsVisibility(new Button[]{this.freqLabel, this.r1Label, this.c1Label}, View.VISIBLE);
            }
        } else if (this.c1Radio.isChecked()) {

            if (this.dutyCycleCheck.isChecked()) {
                this.setTitle(this.titleOne, "C1");
                this.setTitle(this.titleTwo, "Frequency");
                this.setViewsVisibility(new Button[]{this.dutyLabel, this.r1Label, this.r2Label}, View.VISIBLE);
            } else {
                this.setTitle(this.titleOne, "C1");
                this.setTitle(this.titleTwo, "Duty Cycle");
                this.setViewsVisibility(new Button[]{this.freqLabel, this.r1Label, this.r2Label}, View.VISIBLE);
            }
        } else if (this.freqRadio.isChecked()) {

            // With frequency in the first column, checking the box puts R2 in the second column,
            // and the duty label takes R2's place among the inputs.
            if (this.dutyCycleCheck.isChecked()) {
                this.setTitle(this.titleOne, "Frequency");
                this.setTitle(this.titleTwo, "R2");
                this.setViewsVisibility(new Button[]{this.r1Label, this.c1Label, this.dutyLabel}, View.VISIBLE);
            } else {
                this.setTitle(this.titleOne, "Frequency");
                this.setTitle(this.titleTwo, "Duty Cycle");
                // This is the same layout reset() builds: frequency and duty cycle in the columns,
                // with R1, R2 and C1 as inputs.
                this.setViewsVisibility(new Button[]{this.r1Label, this.r2Label, this.c1Label}, View.VISIBLE);
            }
        } else if (this.dutyRadio.isChecked()) {

            // Duty mode uses one column. The check box and second column are hidden, and only the
            // R1 and R2 labels are shown. onClick restores the hidden views when another radio is
            // chosen.
            this.dutyCycleCheck.setVisibility(View.GONE);
            this.panelTwo.setVisibility(View.GONE);
            this.setTitle(this.titleOne, "Duty Cycle");
            this.setViewsVisibility(new Button[]{this.r1Label, this.r2Label}, View.VISIBLE);
        }
    }

    /**
     * Rewrites all five label texts, hidden ones included, so they are current whenever
     * refreshSelection shows them.
     */
    final void refreshValues() {

        this.updateLabel(this.r1Label, this.calculator.getResistor1());
        this.updateLabel(this.r2Label, this.calculator.getResistor2());
        this.updateLabel(this.c1Label, this.calculator.getCapacitance());
        this.updateLabel(this.freqLabel, this.calculator.getFrequency());
        this.updateLabel(this.dutyLabel, this.calculator.getDutyCycle());
    }

    /**
     * Returns to frequency mode with the box unchecked and restores every view that hideControls
     * or duty mode hides. The calculator is not touched, so its current values are what get
     * displayed.
     */
    public void reset() {
        this.setViewsVisibility(new Button[]{
                this.freqLabel, this.dutyLabel
        }, View.GONE);

        // Titles and values are set directly instead of through setTitle. Duty is scaled to
        // percent here for the same reason valueFor scales it.
        this.titleOne.setText("Frequency");
        PwmPanel.showValue(this.valueOne, calculator.getFrequency(), UnitType.FREQUENCY);
        this.titleTwo.setText("Duty Cycle");
        PwmPanel.showValue(this.valueTwo, calculator.getDutyCycle() * 100, UnitType.PERCENTAGE);
        this.updateLabel(this.r1Label, calculator.getResistor1());
        this.updateLabel(this.r2Label, calculator.getResistor2());
        this.updateLabel(this.c1Label, calculator.getCapacitance());
        // setChecked does not fire the click listener, so selection is assigned explicitly at the
        // end instead of through onClick.
        this.freqRadio.setChecked(true);
        this.panelTwo.setVisibility(View.VISIBLE);

        this.panelOne.setVisibility(View.VISIBLE);

        this.waveForm.setWaveTypeAndDraw(WaveType.PWM_WAVE);
        // The drawn duty is a fixed 66 percent, not read from the calculator. A successful solve
        // in PwmInputListener redraws it with the solver's value.
        this.waveForm.setDutyCycleAndDraw(66);

        this.setViewsVisibility(new AppCompatButton[]{
                this.r1Label, this.r2Label, this.c1Label
        }, View.VISIBLE);

        this.setViewsVisibility(new AppCompatRadioButton[]{
                this.r1Radio, this.r2Radio, this.c1Radio,
                this.freqRadio, this.dutyRadio
        }, View.VISIBLE);
        // Unchecked to match the frequency and duty cycle columns set above, and made visible
        // again in case duty mode hid it.
        this.dutyCycleCheck.setChecked(false);
        this.dutyCycleCheck.setVisibility(View.VISIBLE);
        this.selection = ElementMode.FREQ;

    }

    /**
     * Hides labels, radios, both columns and the check box; reset() brings them all back.
     */
    public void hideControls() {
        this.setLabelsVisibility(View.GONE);
        this.setViewsVisibility(new AppCompatRadioButton[]{
                this.r1Radio, this.r2Radio, this.c1Radio,
                this.freqRadio, this.dutyRadio
        }, View.GONE);
        this.setViewsVisibility(new LinearLayout[]{
                this.panelTwo, this.panelOne
        }, View.GONE);
        this.dutyCycleCheck.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        final String[] suffixes;
        int id = v.getId();
        // A click toggles a radio or check box before this listener runs, so refreshSelection sees
        // the new state. All labels are hidden first because refreshSelection only makes the
        // needed ones visible.
        if (id == r1Radio.getId() || id == r2Radio.getId() ||
                id == c1Radio.getId() || id == freqRadio.getId() ||
                id == dutyRadio.getId() || id == dutyCycleCheck.getId()) {
            this.setLabelsVisibility(View.GONE);
            this.refreshValues();
            this.refreshSelection();
        }

        // Set after refreshSelection, which does not read it. A check box click leaves it
        // unchanged.
        if (id == r1Radio.getId())
            this.selection = ElementMode.R1;
        else if (id == r2Radio.getId())
            this.selection = ElementMode.R2;
        else if (id == c1Radio.getId())
            this.selection = ElementMode.C1;
        else if (id == freqRadio.getId())
            this.selection = ElementMode.FREQ;
        else if (id == dutyRadio.getId())
            this.selection = ElementMode.DUTY_CYCLE;

        // The duty radio is left out because its mode hides these two views; any other radio
        // restores them.
        if (id == r1Radio.getId() || id == r2Radio.getId() ||
                id == c1Radio.getId() || id == freqRadio.getId()) {

            this.panelTwo.setVisibility(View.VISIBLE);
            this.dutyCycleCheck.setVisibility(View.VISIBLE);
        }
        // Each dialog offers fixed suffixes: the resistor base unit or kilo-ohm for R1 and R2,
        // micro-farad alone for C1, the frequency base unit or kilohertz, and percent for duty.
        // PwmInputListener later divides the duty value by 100.
        if (id == r1Label.getId()) {
            UnitType units = UnitType.RESISTOR;
            suffixes = new String[]{
                    units.getSymbol(),
                    PrefixedUnit.KILO_OHM.getSymbol()
            };
            this.showPicker("R1", suffixes, units, r1Label);
        } else if (id == r2Label.getId()) {
            UnitType units = UnitType.RESISTOR;
            suffixes = new String[]{
                    units.getSymbol(),
                    PrefixedUnit.KILO_OHM.getSymbol()
            };
            this.showPicker("R2", suffixes, units, r2Label);
        } else if (id == c1Label.getId()) {
            UnitType units = UnitType.CAPACITOR;
            suffixes = new String[]{
                    PrefixedUnit.MICRO_FARAD.getSymbol()
            };
            this.showPicker("C1", suffixes, units, c1Label);
        } else if (id == freqLabel.getId()) {
            UnitType units = UnitType.FREQUENCY;
            suffixes = new String[]{
                    units.getSymbol(),
                    PrefixedUnit.KILO_Hz.getSymbol()
            };
            this.showPicker("Frequency", suffixes, units, freqLabel);
        } else if (id == dutyLabel.getId()) {
            UnitType units = UnitType.PERCENTAGE;
            suffixes = new String[]{
                    UnitType.PERCENTAGE.getSymbol()
            };
            this.showPicker("Duty Cycle", suffixes, units, dutyLabel);
        }
    }
}
