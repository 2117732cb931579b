/*
 * Runs the Ohm's law calculator. A radio button picks the quantity to display, and three
 * checkboxes, labelled with the other three quantities, pick the known pair. selectedChecks keeps
 * the two most recently checked boxes, and their labels choose the visible value buttons through
 * buttonsByUnit. A value chosen in a button's dialog returns through OhmLawValueListener, which
 * sorts the selected pair, stores the value, re-solves the shared OhmLawModel and redraws the
 * result.
 */
package io.maker.makerio.Electronics.ohmslaw;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import io.maker.makerio.MainActivity;
import io.maker.makerio.R;
import io.maker.makerio.b.PrefixedUnit;
import io.maker.makerio.b.UnitConverter;
import io.maker.makerio.b.UnitType;
import io.maker.makerio.b.ValueDialogHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Serves as the click listener for the radio buttons, checkboxes and value buttons. It is the
 * checked-change listener only for the schematic switch; checkbox checks go to
 * OhmLawCheckListener.
 */
public class OhmLawFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    //==============================================================================================
    // Instance Fields
    //==============================================================================================

    // Buttons
    private Button
            setVoltsButton,
            setOhmsButton,
            setWattsButton,
            setAmperesButton;

    // RadioButtons
    private RadioButton
            voltsRadio,
            wattsRadio,
            ohmsRadio,
            amperesRadio;

    // ImageView
    private ImageView schematicImage;
    /**
     * Spacer shown in place of the schematic image while the switch is off.
     */
    private View emptySpaceView;
    SwitchCompat schematicSwitch;

    // TextView
    private TextView resultTitle, result;

    // CheckBoxes
    private CheckBox checkOne, checkTwo, checkThree;

    /**
     * FIFO of checked CheckBox views, oldest first. limitCheckedBoxes drops the oldest once a
     * third arrives, and computeSelectedUnits reads the entries in this order.
     */
    private Queue selectedChecks = new LinkedList();

    private final String logTag = getClass().getSimpleName();
    /**
     * The three checkboxes in bind order. updateButtonVisibility walks this list, and onCreateView
     * uses it to install the check listeners.
     */
    private List checkBoxes = new ArrayList();
    /**
     * Maps an OhmLawUnit label to the button that sets that quantity. It is filled in onCreateView
     * only after setupDefaults has run.
     */
    private HashMap buttonsByUnit = new HashMap();

    //==============================================================================================
    // Non-Interface Private Methods
    //==============================================================================================


    void storeValue(double value, Button button) {
        // Sends the value to the model setter that matches the button id. A button that is none of
        // the four leaves the model unchanged.
        int id = button.getId();

        if (setAmperesButton.getId() == id) {
            model.setAmperes(value);

        } else if (setWattsButton.getId() == id) {
            model.setWatts(value);

        } else if (setOhmsButton.getId() == id) {
            model.setOhms(value);

        } else if (setVoltsButton.getId() == id) {
            model.setVolts(value);
        }
    }

    /**
     * Updates the labels of the buttons according to the values in the {@link #model}
     */
    private void updateButtonLabels() {
        // All four buttons are refreshed, hidden ones included, so a button already shows the
        // current model value when it becomes visible.
        updateButtonText(model.getOhms(), setOhmsButton);
        updateButtonText(model.getAmperes(), setAmperesButton);
        updateButtonText(model.getWatts(), setWattsButton);
        updateButtonText(model.getVolts(), setVoltsButton);

    }

    /**
     * Converts a String to an {@link ElectricalQuantity} and returns it.
     * Expects a String as found in the {@link OhmLawUnit} class.
     */
    private ElectricalQuantity parseUnit(String stringUnit) {

        ElectricalQuantity eq;

        if (stringUnit.equals(OhmLawUnit.OHMS.toString())) {
            eq = ElectricalQuantity.OHM;

        } else if (stringUnit.equals(OhmLawUnit.AMPERES.toString())) {
            eq = ElectricalQuantity.AMPERE;

        } else if (stringUnit.equals(OhmLawUnit.WATTS.toString())) {
            eq = ElectricalQuantity.WATT;

        } else if (stringUnit.equals(OhmLawUnit.VOLTS.toString())) {
            eq = ElectricalQuantity.VOLT;

        } else {
            // A label that is not one of the four OhmLawUnit strings ends here, and solveModel
            // does not catch the exception.
            throw new IllegalArgumentException("invalid");
        }

        return eq;
    }

    /**
     * Keeps at most two boxes selected, in the order they were checked. A newly checked box is
     * disabled, so tapping cannot uncheck it, and is then queued. When the queue reaches three,
     * the oldest box is removed, unchecked and re-enabled. Example: with the queue at One, Two,
     * checking Three makes it One, Two, Three, then One is polled and cleared, leaving Two, Three.
     */
    void limitCheckedBoxes(CompoundButton checkBox) {

        boolean exists = false;

        for (Object o : selectedChecks) {
            CheckBox c = (CheckBox) o;

            if (c.equals(checkBox)) {
                exists = true;
            }
        }

        if (selectedChecks.size() < 3 && !exists) {
            checkBox.setChecked(true);
            checkBox.setEnabled(false);

            selectedChecks.add((CheckBox) checkBox);
        }

        if (selectedChecks.size() == 3) {

            CheckBox c = (CheckBox) selectedChecks.poll();

            // Unchecking fires OhmLawCheckListener with false, which it ignores, so this does not
            // recurse.
            c.setChecked(false);
            c.setEnabled(true);
        }
    }

    /**
     * Called when a RadioButton gets checked.
     * Labels the checkBoxes with the three other units.
     */
    void onUnitSelected(RadioButton radioButtonSelected) {

        // Starts from all four labels in a fixed order. After the selected unit is removed, the
        // other three go to checkOne, checkTwo and checkThree in that order. Example: choosing
        // Volts labels the boxes Amperes, Watts, Ohms.
        ArrayList<String> units = new ArrayList<String>();
        units.add(OhmLawUnit.AMPERES.toString());
        units.add(OhmLawUnit.VOLTS.toString());
        units.add(OhmLawUnit.WATTS.toString());
        units.add(OhmLawUnit.OHMS.toString());

        ArrayList<CheckBox> checks = new ArrayList<CheckBox>();
        checks.add(checkOne);
        checks.add(checkTwo);
        checks.add(checkThree);

        // A radio label matches at most one unit. The boxes keep their place in selectedChecks and
        // only their text changes, so queued boxes now stand for the new units.
        if (radioButtonSelected.getText().equals(OhmLawUnit.AMPERES.toString())) {
            units.remove(OhmLawUnit.AMPERES.toString());
            setCheckBoxLabels(units, checks);
        }
        if (radioButtonSelected.getText().equals(OhmLawUnit.WATTS.toString())) {
            units.remove(OhmLawUnit.WATTS.toString());
            setCheckBoxLabels(units, checks);
        }
        if (radioButtonSelected.getText().equals(OhmLawUnit.OHMS.toString())) {
            units.remove(OhmLawUnit.OHMS.toString());
            setCheckBoxLabels(units, checks);
        }
        if (radioButtonSelected.getText().equals(OhmLawUnit.VOLTS.toString())) {
            units.remove(OhmLawUnit.VOLTS.toString());
            setCheckBoxLabels(units, checks);
        }
    }

    /**
     * Opens a value dialog with the given title and unit choices. The picked value comes back
     * through an OhmLawValueListener bound to the button passed in.
     */
    private void showUnitPicker(String unitTitle, String[] units, UnitType unitType, Button button) {

        ValueDialogHelper valueDialogHelper = new ValueDialogHelper(getActivity());

        valueDialogHelper.showValueDialog(unitTitle, units, unitType);

        valueDialogHelper.setListener(new OhmLawValueListener(this, button));
    }

    /**
     * Sets the Strings of selectedUnitOne and selectedUnitTwo in sorted order by taking
     * the view's checkBoxes into account. Called before a new value is stored.
     */
    final void computeSelectedUnits() {

        // Acts only when exactly two boxes are queued; otherwise the previous unit pair is kept.
        if (hasTwoCheckedBoxes()) {

            String selectedCheckOne = "";
            String selectedCheckTwo = "";

            int i = 0;

            // Reads the labels of the oldest and second-oldest queued boxes.
            for (Object obj : selectedChecks) {
                CheckBox cb = (CheckBox) obj;

                if (i == 0 ) {
                    selectedCheckOne = (String) cb.getText();
                }
                selectedCheckTwo = (i == 1) ? (String) cb.getText() : selectedCheckTwo;
                i++;
            }

            String[] selectedUnits = {selectedCheckOne, selectedCheckTwo};

            // Sorting puts the pair in the alphabetical order that OhmLawModel.solve expects.
            // Example: Ohms queued before Amperes becomes Amperes, Ohms, which solve receives as
            // AMPERE, OHM.
            Arrays.sort(selectedUnits);


            int j = 0;

            for (String str : selectedUnits) {
                selectedUnitOne = (j == 0) ? str : selectedUnitOne;
                selectedUnitTwo = (j == 1) ? str : selectedUnitTwo;

                j++;
            }
        }
    }

    /**
     * Assigns labels by position. views needs at least as many entries as units, or get throws an
     * index error.
     */
    private void setCheckBoxLabels(ArrayList units, ArrayList views) {

        int i = 0;

        for (Object o : units) {

            String u = (String)o;

            CheckBox cb = (CheckBox) views.get(i);
            cb.setText(u);

            i++;
        }
    }

    /**
     * Looks up every widget from the inflated root and registers the checkboxes in checkBoxes. It
     * must run before setupDefaults and before any listener is installed, since both use these
     * fields.
     */
    private void bindViews(ViewGroup rootView) {
        setVoltsButton = (Button) rootView.findViewById(io.maker.makerio.R.id.bt_setVolts);
        setAmperesButton = (Button) rootView.findViewById(io.maker.makerio.R.id.bt_setAmperes);
        setWattsButton = (Button) rootView.findViewById(io.maker.makerio.R.id.bt_setWatts);
        setOhmsButton = (Button) rootView.findViewById(io.maker.makerio.R.id.bt_setOhms);

        resultTitle = (TextView) rootView.findViewById(io.maker.makerio.R.id.tv_resultTitle);
        result = (TextView) rootView.findViewById(io.maker.makerio.R.id.tv_result);

        checkOne = (CheckBox) rootView.findViewById(io.maker.makerio.R.id.cb_One);
        checkTwo = (CheckBox) rootView.findViewById(io.maker.makerio.R.id.cb_Two);
        checkThree = (CheckBox) rootView.findViewById(io.maker.makerio.R.id.cb_Three);

        checkBoxes.add(checkOne);
        checkBoxes.add(checkTwo);
        checkBoxes.add(checkThree);

        voltsRadio = (RadioButton) rootView.findViewById(io.maker.makerio.R.id.rb_Volts);
        wattsRadio = (RadioButton) rootView.findViewById(io.maker.makerio.R.id.rb_Watts);
        ohmsRadio = (RadioButton) rootView.findViewById(io.maker.makerio.R.id.rb_Ohms);
        amperesRadio = (RadioButton) rootView.findViewById(io.maker.makerio.R.id.rb_Amperes);

        schematicSwitch = (SwitchCompat) rootView.findViewById(io.maker.makerio.R.id.switchSchematic);
        schematicImage = (ImageView) rootView.findViewById(io.maker.makerio.R.id.imageViewSchematic);
        emptySpaceView = rootView.findViewById(io.maker.makerio.R.id.emptySpace);
    }

    /**
     * Sets the state of the checkBoxes, buttons and RadioButtons to their
     * defaults.
     */
    private void setupDefaults() {

        // Set Default RadioButton Texts
        voltsRadio.setText(OhmLawUnit.VOLTS.toString());
        amperesRadio.setText(OhmLawUnit.AMPERES.toString());
        wattsRadio.setText(OhmLawUnit.WATTS.toString());
        ohmsRadio.setText(OhmLawUnit.OHMS.toString());

        // Set default RadioButton
        voltsRadio.setChecked(true);

        // Set default Checkbox Settings
        checkOne.setText(OhmLawUnit.AMPERES.toString());
        // The RadioGroup listener is attached later, so checking Volts above does not relabel the
        // boxes; their labels are set directly here, matching the default pair of Amperes and
        // Ohms.
        checkTwo.setText(OhmLawUnit.OHMS.toString());
        checkThree.setText(OhmLawUnit.WATTS.toString());
        // No check listener is installed yet, so these checks never reach limitCheckedBoxes. The
        // queue and the disabled state are therefore set by hand.
        checkOne.setChecked(true);
        checkTwo.setChecked(true);
        selectedChecks.add(checkOne);
        selectedChecks.add(checkTwo);
        checkOne.setEnabled(false);
        checkTwo.setEnabled(false);


        // Set default Values and Buttons
        setVoltsButton.setVisibility(View.GONE);
        // Only the Amperes and Ohms buttons stay visible, matching the two checked boxes. The
        // other buttons are hidden directly because buttonsByUnit is still empty, so
        // updateButtonVisibility could not look them up yet.
        setWattsButton.setVisibility(View.GONE);

        // solveModel below parses these two fields, so they must be set first. With the model
        // defaults, AMPERE and OHM give 5 A times 1 Ω, which is 5 V and 25 W.
        selectedUnitOne = OhmLawUnit.AMPERES.toString();
        selectedUnitTwo = OhmLawUnit.OHMS.toString();


        // Recreate the Button labels
        updateButtonLabels();

        // Compute the defaults for all other fields
        solveModel();

        // Set the default result
        updateResult();

        // The switch listener is attached afterwards in onCreateView, so this call does not run
        // onCheckedChanged.
        schematicSwitch.setChecked(true);
    }

    /**
     * Shows the model value for whichever radio button is checked; with the defaults that is
     * Volts, showing 5 V. If no radio is checked, the title stays empty and 0 is formatted as a
     * current.
     */
    final void updateResult() {

        // Determine the checked RB and update the label
        // and update the result field.

        String title = "";
        double value = 0;

        UnitType unitType = UnitType.CURRENT;

        if (amperesRadio.isChecked()) {
            title = "Ampere";
            value = model.getAmperes();
            unitType = UnitType.CURRENT;
        }

        else if (ohmsRadio.isChecked()) {
            title = "Ohm";
            value = model.getOhms();
            unitType = UnitType.RESISTOR;
        }

        else if (voltsRadio.isChecked()) {
            title = "Volt";
            value = model.getVolts();
            unitType = UnitType.VOLTAGE;
        }
        else if (wattsRadio.isChecked()) {
            title = "Watt";
            value = model.getWatts();
            unitType = UnitType.WATTS;
        }

        // Put the unit string in the header text field
        resultTitle.setText(title);

        // Replace the result
        String newValue = UnitConverter.formatWithPrefix(value, unitType);

        result.setText(newValue);
    }
    private boolean hasTwoCheckedBoxes() {
        return selectedChecks.size() == 2;
    }
    /**
     * Hides all four value buttons, then shows the button mapped to the current label of each
     * checkbox that is checked or disabled. Every box label must be a key in buttonsByUnit, which
     * holds for the four OhmLawUnit labels.
     */
    private void updateButtonVisibility() {
        Button[] buttonArray = {setAmperesButton, setWattsButton, setVoltsButton, setOhmsButton};

        // Set visibility to GONE.
        setVisibilityAll(buttonArray, View.GONE);

        // Show the buttons of the checked or disabled checkBoxes.
        for (Object obj : checkBoxes) {
            CheckBox cb = (CheckBox) obj;

            // Disabled boxes are exactly the queued ones, so this covers every box
            // limitCheckedBoxes treats as selected.
            if (cb.isChecked() || !cb.isEnabled()) {
                String checkText = cb.getText().toString();

                Button button = (Button) buttonsByUnit.get(checkText);

                button.setVisibility(View.VISIBLE);

            }
        }
    }

    private void setVisibilityAll(View[] viewArray, int viewVisibility) {

        for (View v : viewArray) {
            v.setVisibility(viewVisibility);
        }
    }

    /**
     * Formats the value with the matching button's unit type, under a label line such as Ohm:
     * followed by a newline. A button that matches none of the four gets no label and is formatted
     * as a resistance.
     */
    void updateButtonText(double newValue, Button designatedButton) {
        String prefix = "";
        UnitType unitType = UnitType.RESISTOR;

        int id = designatedButton.getId();

        if (setAmperesButton.getId() == id) {
            prefix = "Ampere: \n";
            unitType = UnitType.CURRENT;
        } else if (setWattsButton.getId() == id) {
            prefix = "Watt: \n";
            unitType = UnitType.WATTS;
        } else if (setOhmsButton.getId() == id) {
            prefix = "Ohm: \n";
            unitType = UnitType.RESISTOR;
        } else if (setVoltsButton.getId() == id) {
            prefix = "Volt: \n";
            unitType = UnitType.VOLTAGE;
        }

        String valueString = UnitConverter.formatWithPrefix(newValue, unitType);
        designatedButton.setText(prefix + valueString);
    }

    // The model and related methods
    private OhmLawModel model = new OhmLawModel();

    /**
     * Parses the two selected unit labels and solves the model with them as the known pair. Both
     * fields must already hold OhmLawUnit labels, or parseUnit throws.
     */
    final void solveModel() {

        ElectricalQuantity eq1 = parseUnit(selectedUnitOne);
        ElectricalQuantity eq2 = parseUnit(selectedUnitTwo);

        model.solve(eq1, eq2);
    }


    /**
     * Only the schematic switch is handled; any other compound button falls through the empty
     * default.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch(compoundButton.getId()) {
            case R.id.switchSchematic:
                if (isChecked) {
                    schematicImage.setVisibility(View.VISIBLE);
                    emptySpaceView.setVisibility(View.GONE);
                } else {
                    schematicImage.setVisibility(View.GONE);
                    emptySpaceView.setVisibility(View.VISIBLE);
                }

                break;
            default:
        }
    }

    /**
     * Value buttons open a unit picker whose second choice is a prefixed unit symbol, except
     * volts, which offers only the base symbol.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            //----------------------------------
            // Button events:
            //----------------------------------
            case io.maker.makerio.R.id.bt_setAmperes:

                showUnitPicker("Current",
                        new String[] {
                                UnitType.CURRENT.getSymbol(),
                                PrefixedUnit.MILLI_AMPERE.getSymbol()
                        },
                        UnitType.CURRENT,
                        setAmperesButton);

                break;

            case R.id.bt_setWatts:
                showUnitPicker(
                        "Watt",
                        new String[] {
                                UnitType.WATTS.getSymbol(),
                                PrefixedUnit.MILLI_WATT.getSymbol()
                        },
                        UnitType.WATTS,
                        setWattsButton);


                break;
            case R.id.bt_setOhms:
                showUnitPicker(
                        "Ohm",
                        new String[] {
                                UnitType.RESISTOR.getSymbol(),
                                PrefixedUnit.KILO_OHM.getSymbol()
                        },
                        UnitType.RESISTOR,
                        setOhmsButton
                );

                break;
            case R.id.bt_setVolts:

                showUnitPicker("Volt", new String[] {UnitType.VOLTAGE.getSymbol()}, UnitType.VOLTAGE, setVoltsButton);
                break;

            // A checkbox toggles, and OhmLawCheckListener updates the queue, before this click
            // callback runs, so visibility follows the new selection. The model is not re-solved
            // here; the new pair takes effect when the next value is set.
            case R.id.cb_One:
            case R.id.cb_Two:
            case R.id.cb_Three:

                // When a box was unchecked, we need to hide the buttons.
                updateButtonVisibility();
                updateButtonLabels();
                break;
            // The RadioGroup listener relabels the boxes during the toggle, before this click
            // callback, so button visibility is computed from the new labels.
            case R.id.rb_Volts:
            case R.id.rb_Watts:
            case R.id.rb_Ohms:
            case R.id.rb_Amperes:

                /* When clicked, updates the visible buttons, their values
                 * and shows the result in the selected unit */
                updateButtonVisibility();
                updateButtonLabels();
                updateResult();
        }

    }

    /**
     * Only logs; nothing is written into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("save", "onSaveInstanceState");
    }

    /**
     * Wires the view in a fixed order: bind widgets, apply defaults, then install listeners and
     * fill buttonsByUnit. As a result, the default setup triggers none of the listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Get the fragment's view
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.electronics_ohm_law_calculator, null);

        // Load an ad into the ad view
        AdView adView = (AdView) rootView.findViewById(io.maker.makerio.R.id.adView);
        adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

        bindViews(rootView);
        setupDefaults();

        // Install Listeners
        amperesRadio.setOnClickListener(this);
        ohmsRadio.setOnClickListener(this);
        voltsRadio.setOnClickListener(this);
        wattsRadio.setOnClickListener(this);
        checkOne.setOnClickListener(this);
        checkTwo.setOnClickListener(this);
        checkThree.setOnClickListener(this);
        setAmperesButton.setOnClickListener(this);
        setWattsButton.setOnClickListener(this);
        setVoltsButton.setOnClickListener(this);
        setOhmsButton.setOnClickListener(this);

        schematicSwitch.setOnCheckedChangeListener(this);

        // Fill the buttonsByUnit HashMap.
        buttonsByUnit.put(OhmLawUnit.WATTS.toString(), setWattsButton);
        buttonsByUnit.put(OhmLawUnit.OHMS.toString(), setOhmsButton);
        buttonsByUnit.put(OhmLawUnit.VOLTS.toString(), setVoltsButton);
        buttonsByUnit.put(OhmLawUnit.AMPERES.toString(), setAmperesButton);


        for (Object o : this.checkBoxes) {
            CheckBox cb = (CheckBox) o;
            cb.setOnCheckedChangeListener(new OhmLawCheckListener(this));
        }

        // savedInstanceState is only logged; the defaults above are applied either way.
        if (savedInstanceState != null){
            Log.d("save", "onCreate");
        }

        RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup);

        // Radio changes relabel the checkboxes through onUnitSelected. The root view is passed so
        // the listener can find the checked button by its id.
        radioGroup.setOnCheckedChangeListener(new OhmLawUnitListener(this, rootView));

        MainActivity.getInstance().sendScreenView(logTag);

        return rootView;
    }

    // Dismisses an open value dialog.
    @Override
    public void onPause() {
        Log.d("DEBUG", "OnPause of HomeFragment");

        super.onPause();
        ValueDialogHelper.dismissDialog();
    }

    // The two units the model is solved for
    private String selectedUnitOne;
    private String selectedUnitTwo;
}
