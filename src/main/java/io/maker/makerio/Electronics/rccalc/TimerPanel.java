/*
 * Builds and drives an RC timer calculator over RcModel. It has three label buttons for resistor,
 * time and capacitor inputs, three radios that choose the solved quantity, and one result panel
 * with a title and a value. A radio click hides the labels, recomputes the chosen quantity and
 * shows the two labels that feed it. A label click opens a value dialog whose TimerInputListener
 * writes the model and calls refreshResult. The model and labels are package-private so that
 * listener can reach them.
 */
package io.maker.makerio.Electronics.rccalc;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import io.maker.makerio.b.ButtonBuilder;
import io.maker.makerio.b.PrefixedUnit;
import io.maker.makerio.b.RadioButtonBuilder;
import io.maker.makerio.b.TextViewBuilder;
import io.maker.makerio.b.UnitConverter;
import io.maker.makerio.b.UnitType;
import io.maker.makerio.b.ValueDialogHelper;

class TimerPanel implements View.OnClickListener {

    private final Context context;

    /**
     * Created once with RcModel's defaults and never replaced, so entered values survive reset().
     */
    RcModel model;
    AppCompatButton r1Label, timeLabel, capacitorLabel;

    private LinearLayout resultPanel;
    private AppCompatRadioButton r1Radio, timeRadio, c1Radio;
    private TextView titleView, valueView;


    TimerPanel(Context context, LinearLayout buttonPanel,
               LinearLayout resultContainer, RadioGroup radioGroup) {

        this.model = new RcModel();
        this.context = context;
        this.r1Label = new ButtonBuilder(context, buttonPanel).build();
        this.timeLabel = new ButtonBuilder(context, buttonPanel).build();
        this.capacitorLabel = new ButtonBuilder(context, buttonPanel).build();

        this.r1Radio = new RadioButtonBuilder(context, radioGroup).setText("R1").build();
        // Checked before the other radios exist; reset() checks it again at the end of
        // construction.
        this.r1Radio.setChecked(true);
        this.timeRadio = new RadioButtonBuilder(context, radioGroup).setText("Time").build();
        this.c1Radio = new RadioButtonBuilder(context, radioGroup).setText("C1").build();

        this.resultPanel = this.addPanel(resultContainer);

        this.titleView = new TextViewBuilder(context, this.resultPanel)
                .setTextStyle(Typeface.BOLD).setTextSize(16f)
                .setMargins(1, 1, 1, 1).setTextColor("#ffffff").build();

        this.valueView = new TextViewBuilder(context, this.resultPanel)
                .setMargins(1, 1, 1, 1).build();

        this.r1Label.setOnClickListener(this);
        this.timeLabel.setOnClickListener(this);
        this.capacitorLabel.setOnClickListener(this);

        this.r1Radio.setOnClickListener(this);
        this.c1Radio.setOnClickListener(this);
        this.timeRadio.setOnClickListener(this);

        // Runs last because it sets text and visibility on the views created above.
        this.reset();
    }

    /**
     * Adds a vertical column with weight 1, so it shares the parent's free space with any other
     * weighted children.
     */
    private LinearLayout addPanel(LinearLayout parent) {
        LinearLayout panel = new LinearLayout(this.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1;

        parent.addView(panel, params);
        return panel;
    }

    private void showResistance(double ohms) {
        titleView.setText("R1");
        String strValue = UnitConverter.formatWithPrefix(ohms, UnitType.RESISTOR);
        valueView.setText(strValue);
    }

    private void setRadiosVisibility(int visibility) {
        this.r1Radio.setVisibility(visibility);
        this.timeRadio.setVisibility(visibility);
        this.c1Radio.setVisibility(visibility);
    }

    private void showPicker(String title, String[] suffixes, UnitType units, Button toUpdate) {

        ValueDialogHelper helper = new ValueDialogHelper(this.context);
        helper.showValueDialog(title, suffixes, units);
        helper.setListener(new TimerInputListener(this, toUpdate));
    }

    private void showLabels(AppCompatButton[] labels) {
        for (AppCompatButton label : labels)
            label.setVisibility(View.VISIBLE);
    }

    /**
     * The checked radio decides which quantity is computed from the other two stored values. With
     * none checked, the result is left as it was.
     */
    final void refreshResult() {

        if (timeRadio.isChecked())
            showTime(model.computeTime());
        else if (c1Radio.isChecked())
            showCapacitance(model.computeCapacitance());
        else if (r1Radio.isChecked())
            showResistance(model.computeResistance());
    }

    private void showCapacitance(double farads) {
        titleView.setText("C1");
        String stringValue = UnitConverter.formatWithPrefix(farads, UnitType.CAPACITOR);
        valueView.setText(stringValue);
    }

    private void setValueVisibility(int visibility) {
        this.valueView.setVisibility(visibility);
        titleView.setVisibility(visibility);
    }

    private void showTime(double seconds) {
        titleView.setText("Time");
        String strTime = UnitConverter.formatWithPrefix(seconds, UnitType.TIME);
        valueView.setText(strTime);
    }

    private void setPanelVisibility(int visibility) {
        resultPanel.setVisibility(visibility);
    }

    private void hideLabels() {
        r1Label.setVisibility(View.GONE);
        timeLabel.setVisibility(View.GONE);
        capacitorLabel.setVisibility(View.GONE);
    }

    /**
     * Starts in R1 mode but shows the stored resistance rather than computeResistance. With the
     * defaults that is 45500 Ω, whereas refreshResult would show 0.5 / (1.1 * 1e-5) ≈ 45454.5 Ω.
     * Only the C1 and time labels, the inputs for solving R1, are shown.
     */
    public void reset() {
        this.hideLabels();
        r1Radio.setChecked(true);
        this.showResistance(model.getResistance());

        String string = UnitConverter.formatWithPrefix(model.getCapacitance(), UnitType.CAPACITOR);
        capacitorLabel.setText("C1:\n" + string);

        string = UnitConverter.formatWithPrefix(model.getTime(), UnitType.TIME);
        this.timeLabel.setText("Time:\n" + string);

        string = UnitConverter.formatWithPrefix(model.getResistance(), UnitType.RESISTOR);
        this.r1Label.setText("R1:\n" + string);

        this.showLabels(new AppCompatButton[]{
                capacitorLabel, timeLabel
        });

        this.setRadiosVisibility(View.VISIBLE);
        this.setPanelVisibility(View.VISIBLE);
        this.setValueVisibility(View.VISIBLE);
    }

    /**
     * Hides labels, result panel and radios; reset() makes them all visible again.
     */
    public void hideAll() {
        this.hideLabels();
        this.setPanelVisibility(View.GONE);
        setValueVisibility(View.GONE);
        this.setRadiosVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

        String[] suffix;

        int id = v.getId();
        // Each picker offers fixed suffixes: micro-farad for the capacitor, kilo-ohm for the
        // resistor, and the base time unit or millisecond for time.
        if (id == capacitorLabel.getId()) {
            UnitType units = UnitType.CAPACITOR;
            suffix = new String[]{
                    PrefixedUnit.MICRO_FARAD.getSymbol()
            };
            this.showPicker("Capacitor", suffix, units, capacitorLabel);
        } else if (id == r1Label.getId()) {
            UnitType units = UnitType.RESISTOR;
            suffix = new String[]{
                    PrefixedUnit.KILO_OHM.getSymbol()
            };
            this.showPicker("Resistor", suffix, units, r1Label);
        } else if (id == timeLabel.getId()){
            UnitType units = UnitType.TIME;
            suffix = new String[]{
                    units.getSymbol(),
                    PrefixedUnit.MILLI_SECOND.getSymbol()
            };
            this.showPicker("Time", suffix, units, timeLabel);
        }

        // The click has already checked the radio before this listener runs, so refreshResult sees
        // the new choice. All labels are hidden first, and only the two inputs of the chosen
        // quantity are shown again.
        if (id == r1Radio.getId()
                || id == c1Radio.getId()
                || id == timeRadio.getId())
            this.hideLabels();

        if (id == r1Radio.getId()) {
            this.refreshResult();
            this.showLabels(new AppCompatButton[]{
                    capacitorLabel, timeLabel
            });
        } else if (id == timeRadio.getId()) {
            this.refreshResult();
            this.showLabels(new AppCompatButton[]{
                    capacitorLabel, r1Label
            });
        } else if (id == c1Radio.getId()) {
            this.refreshResult();
            this.showLabels(new AppCompatButton[]{
                    r1Label, timeLabel
            });

        }

    }
}
