/*
 * Runs the LED resistor calculator screen on top of a CircuitModel. One of four radio buttons
 * picks the value to solve for; its set button is hidden and its value appears in the result text.
 * Tapping another set button opens a unit dialog whose LedResistorValueListener is handed that
 * button. applyValue writes a number into the model, which solves the checked target, and then
 * either relabels the button or shows a hint toast if the model refused. Radio changes go through
 * onCheckedChanged, which keeps one radio checked and relabels every button from the model.
 */
package io.maker.makerio.Electronics.ledresistor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import io.maker.makerio.MainActivity;
import io.maker.makerio.R;
import io.maker.makerio.b.AdBannerLoader;
import io.maker.makerio.b.PrefixedUnit;
import io.maker.makerio.b.UnitConverter;
import io.maker.makerio.b.UnitType;
import io.maker.makerio.b.ValueDialogHelper;

import java.util.ArrayList;
import java.util.List;

public class LedResistorFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Package-private, so code in this package can reach these views through the fragment.
     */
    ImageView schematicImage;
    View emptySpace;
    private RadioButton ledCurrentRadio, ledVoltageRadio, vinRadio, resistorRadio;
    private Button setVinButton, setResistorButton, setLedCurrentButton, setLedVoltageButton;
    private TextView resultTitle, resultText;
    private SwitchCompat schematicSwitch;
    /**
     * Created with the fragment object, so it keeps its values when only the view is rebuilt. A
     * new fragment instance starts again at 5 V, 300 Ω, 2 V and 10 mA.
     */
    private CircuitModel model = new CircuitModel();
    /**
     * Used both as the log tag and as the screen name sent to the activity.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * Shows the model's value for whichever radio is checked, formatted in that value's unit. With
     * none checked it falls back to 0 formatted as a current. Example: at the defaults with the
     * resistor checked, it formats 300 as a resistance.
     */
    final void updateResult() {

        double resultValue = 0;
        UnitType resultUnitType = UnitType.CURRENT;
        if (ledCurrentRadio.isChecked()) {
            resultValue = model.getLedCurrent();
            resultUnitType = UnitType.CURRENT;
        } else if (ledVoltageRadio.isChecked()) {
            resultValue = model.getLedVoltage();
            resultUnitType = UnitType.VOLTAGE;
        } else if (resistorRadio.isChecked()) {
            resultValue = model.getResistor();
            resultUnitType = UnitType.RESISTOR;
        } else if (vinRadio.isChecked()) {
            resultValue = model.getVin();
            resultUnitType = UnitType.VOLTAGE;
        }
        String resultFormatted = UnitConverter
                .formatWithPrefix(resultValue, resultUnitType);
        resultText.setText(resultFormatted);
    }

    /**
     * Re-applies each stored value through applyValue, which solves the checked target on every
     * call. Since the four values are already consistent, each solve gives back the same numbers
     * up to floating-point rounding, and every button gets its label, hidden or not. A radio must
     * be checked, because applyValue calls selectedElement.
     */
    private void refreshButtonValues() {

        applyValue(setVinButton, model.getVin());
        applyValue(setResistorButton, model.getResistor());
        applyValue(setLedCurrentButton, model.getLedCurrent());
        applyValue(setLedVoltageButton, model.getLedVoltage());
    }

    /**
     * Maps the checked radio to the model's target, testing in the same order as updateResult.
     * Throws IllegalArgumentException when no radio is checked.
     */
    private SolveTarget selectedElement() {
        SolveTarget solveTarget;
        if (ledCurrentRadio.isChecked()) {
            solveTarget = SolveTarget.LED_CURRENT;
        } else if (ledVoltageRadio.isChecked()) {
            solveTarget = SolveTarget.LED_VOLTAGE;
        } else if (resistorRadio.isChecked()) {
            solveTarget = SolveTarget.RESISTOR;
        } else if (vinRadio.isChecked()) {
            solveTarget = SolveTarget.VIN;
        } else {
            throw new IllegalArgumentException("Invalid Operation");
        }
        return solveTarget;
    }

    /**
     * Called before the new target's button is hidden, so the button hidden earlier comes back.
     */
    private void showAllButtons() {
        setViewsVisibility(new Button[]{
                setLedCurrentButton,
                setResistorButton,
                setLedVoltageButton,
                setVinButton
        }, View.VISIBLE);
    }

    /**
     * Sets the starting state: the resistor is the target and its button is hidden. It runs in
     * onCreateView before the radio listeners are attached, so these setChecked calls do not reach
     * onCheckedChanged.
     */
    private void resetSelection() {
        clearRadioSelection();
        resistorRadio.setChecked(true);
        hideView(setResistorButton);
        refreshButtonValues();
        updateResult();
    }

    /**
     * setChecked calls a radio's listener only when its state actually changes. So once listeners
     * are attached, this can re-enter onCheckedChanged with isChecked false.
     */
    private void clearRadioSelection() {
        ledCurrentRadio.setChecked(false);
        resistorRadio.setChecked(false);
        vinRadio.setChecked(false);
        ledVoltageRadio.setChecked(false);
    }

    /**
     * Writes value into the model field that matches the button's id and solves the checked
     * target. On success the button shows its label and the formatted value. On refusal the model
     * has already rolled back, the label stays as it was, and a toast suggests what to change. An
     * id that matches no case leaves isValid false and changes nothing.
     */
    void applyValue(Button button, double value) {
        boolean isValid;
        UnitType unitType = UnitType.CURRENT;
        String prefix = "";
        SolveTarget solveTarget = selectedElement();
        isValid = false;
        switch (button.getId()) {
            case R.id.bt_setVin:
                isValid = model.setVin(value, solveTarget);
                // The hint depends on the target. Example at the defaults: Vin of 1 V solving for
                // LED voltage gives 1 - 0.01 × 300 = -2 V, so the resistor hint shows. Solving for
                // the resistor gives (1 - 2) / 0.01 = -100 Ω, so the LED voltage hint shows.
                if (!isValid) {
                    if (solveTarget.equals(SolveTarget.LED_VOLTAGE)) {
                        showToast("Try to lower the resistor value");
                    } else {
                        showToast("Set more than LED voltage");
                    }
                }
                unitType = UnitType.VOLTAGE;
                prefix = "Vin";
                break;
            case R.id.bt_setResistor:
                isValid = model.setResistor(value, solveTarget);
                if (!isValid) {
                    showToast("Check resistor value");
                }
                unitType = UnitType.RESISTOR;
                prefix = "Resistor";
                break;
            case R.id.bt_setLedCurrent:
                isValid = model.setLedCurrent(value, solveTarget);
                if (!isValid) {
                    showToast("Check LED current value");
                }
                unitType = UnitType.CURRENT;
                prefix = "LED Current";
                break;
            case R.id.bt_setLedVoltage:
                isValid = model.setLedVoltage(value, solveTarget);
                if (!isValid) {
                    showToast("Set less than input voltage");
                }
                unitType = UnitType.VOLTAGE;
                prefix = "LED Voltage";
                break;
        }
        // Only a value the model accepted is written on the button.
        if (isValid) {
            button.setText(prefix + ": \n" + UnitConverter.formatWithPrefix(value, unitType));
        }

    }

    /**
     * Uses the host activity as the context, so this must run while the fragment is attached.
     */
    private void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Opens a new value dialog on each tap and attaches a listener given the tapped button, so the
     * pick can be tied to that button.
     */
    private void showUnitPicker(String title, String[] labels, UnitType units, Button button) {
        final ValueDialogHelper helper = new ValueDialogHelper(getActivity());
        helper.showValueDialog(title, labels, units);
        helper.setListener(new LedResistorValueListener(this, button));
    }

    private void setViewsVisibility(View[] views, int visibility) {
        for (View v : views) {
            v.setVisibility(visibility);
        }
    }

    private void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Must run before resetSelection and before any listener is attached, since both use these
     * fields.
     */
    private void bindViews(View rootView) {
        ledCurrentRadio = (RadioButton) rootView.findViewById(R.id.rb_ledCurrent);
        ledVoltageRadio = (RadioButton) rootView.findViewById(R.id.rb_ledVoltage);
        vinRadio = (RadioButton) rootView.findViewById(R.id.rb_vin);
        resistorRadio = (RadioButton) rootView.findViewById(R.id.rb_resistor);
        setVinButton = (Button) rootView.findViewById(R.id.bt_setVin);
        setLedCurrentButton = (Button) rootView.findViewById(R.id.bt_setLedCurrent);
        setLedVoltageButton = (Button) rootView.findViewById(R.id.bt_setLedVoltage);
        setResistorButton = (Button) rootView.findViewById(R.id.bt_setResistor);
        resultText = (TextView) rootView.findViewById(R.id.tv_result);
        resultTitle = (TextView) rootView.findViewById(R.id.tv_resultTitle);
        schematicSwitch = (SwitchCompat) rootView.findViewById(R.id.switchSchematic);
        schematicImage = (ImageView) rootView.findViewById(R.id.imageViewSchematic);
        emptySpace = rootView.findViewById(R.id.emptySpace);
    }

    private void setResultTitle(String title) {
        resultTitle.setText(title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.electronics_led_resistor_calculator, null);


        /*ADVIEW*/
        AdBannerLoader.loadAd((AdView) rootView.findViewById(R.id.adView));

        final List<Button> buttons = new ArrayList<>();

        // Views are bound first, then the start state is set, then the listeners are attached.
        // Attaching the radio listeners earlier would let resetSelection's setChecked calls reach
        // onCheckedChanged.
        bindViews(rootView);

        resetSelection();
        vinRadio.setOnCheckedChangeListener(this);
        ledVoltageRadio.setOnCheckedChangeListener(this);
        resistorRadio.setOnCheckedChangeListener(this);
        ledCurrentRadio.setOnCheckedChangeListener(this);

        setLedVoltageButton.setOnClickListener(this);
        setLedCurrentButton.setOnClickListener(this);
        setVinButton.setOnClickListener(this);
        setResistorButton.setOnClickListener(this);

        if (savedInstanceState != null) {
            Log.d("save", "onCreate");
        }

        schematicSwitch.setOnCheckedChangeListener(new LedResistorSwitchListener(this));
        // Sent through the activity singleton, which is called with no null check.
        MainActivity.getInstance().sendScreenView(tag);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("save", "onSaveInstanceState");
    }

    /**
     * Handles all four radios. It clears every check and brings back every set button. On a check
     * it then re-marks the tapped radio, hides its button, retitles the result and refreshes.
     * Example: at the defaults, tapping Vin leaves only vinRadio checked, hides the Vin button and
     * shows the model's 5 V as the result.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Log.d(tag, isChecked + "check?");
        Log.d(tag, ledCurrentRadio.isSelected() + "isSelected?");
        // Clearing first and rechecking afterwards leaves exactly one radio checked on a check
        // event. An uncheck event stops after showing all buttons, with no solve and no relabel.
        clearRadioSelection();
        showAllButtons();
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.rb_resistor:
                    resistorRadio.setChecked(true);
                    hideView(setResistorButton);
                    setResultTitle("Resistor");
                    break;
                case R.id.rb_vin:
                    vinRadio.setChecked(true);
                    hideView(setVinButton);
                    setResultTitle("Vin");
                    break;
                case R.id.rb_ledVoltage:
                    ledVoltageRadio.setChecked(true);
                    hideView(setLedVoltageButton);
                    setResultTitle("Led Voltage");
                    break;
                case R.id.rb_ledCurrent:
                    ledCurrentRadio.setChecked(true);
                    hideView(setLedCurrentButton);
                    setResultTitle("Led Current");
                    break;
            }
            // The result is read before the buttons are re-applied, and both use the newly checked
            // target.
            updateResult();
            refreshButtonValues();
        }
    }

    /**
     * Opens a unit picker for the tapped set button. Each picker offers the base unit and one
     * prefixed unit, and passes the button on so the pick belongs to it.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.bt_setVin:
                showUnitPicker("Vin", new String[]{UnitType.VOLTAGE.getSymbol(),
                        PrefixedUnit.MILLI_VOLTAGE.getSymbol()}, UnitType.VOLTAGE, setVinButton);
                break;
            case R.id.bt_setResistor:
                showUnitPicker("Resistor", new String[]{UnitType.RESISTOR.getSymbol(),
                        PrefixedUnit.KILO_OHM.getSymbol()}, UnitType.RESISTOR, setResistorButton);
                break;
            case R.id.bt_setLedCurrent:
                showUnitPicker("LED Current", new String[]{UnitType.CURRENT.getSymbol(),
                        PrefixedUnit.MILLI_AMPERE.getSymbol()}, UnitType.CURRENT, setLedCurrentButton);
                break;
            case R.id.bt_setLedVoltage:
                showUnitPicker("LED Voltage", new String[]{UnitType.VOLTAGE.getSymbol(),
                        PrefixedUnit.MILLI_VOLTAGE.getSymbol()}, UnitType.VOLTAGE, setLedVoltageButton);
                break;
        }
    }

    /**
     * Closes any value dialog left open when the screen pauses, through the helper's static call.
     */
    @Override
    public void onPause() {
        Log.d("DEBUG", "OnPause of HomeFragment");
        super.onPause();
        ValueDialogHelper
                .dismissDialog();

    }
}
