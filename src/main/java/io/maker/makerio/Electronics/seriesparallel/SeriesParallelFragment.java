/*
 * Runs the series/parallel calculator screen. Two radio groups choose the element type and
 * connection, and the count and value buttons open dialogs whose listeners write into the shared
 * ElementValues and call updateResult. updateResult and updateValueLabel read the radio buttons'
 * checked state directly. The elementType and connection fields only choose the schematic image. A
 * switch toggles between the schematic and an empty spacer. Views must be bound before defaults
 * are set and listeners attached, because both steps dereference the bound fields.
 */
package io.maker.makerio.Electronics.seriesparallel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import io.maker.makerio.MainActivity;
import io.maker.makerio.R;
import io.maker.makerio.b.UnitConverter;
import io.maker.makerio.b.UnitType;
import io.maker.makerio.b.ValueDialogHelper;
import io.maker.makerio.b.ViewVisibility;

public class SeriesParallelFragment extends Fragment
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    /**
     * The simple class name is reported as the screen name through MainActivity.sendScreenView
     * each time the view is created.
     */
    private final String tag = this.getClass().getSimpleName();

    //Radio Buttons and groups
    private RadioButton resistorButton;
    private RadioButton capacitorButton;
    private RadioButton inductorButton;
    private RadioButton inSeriesButton;
    private RadioButton inParallelButton;

    private RadioGroup connectionGroup;
    private RadioGroup elementsGroup;

    private ImageView schematicImage;

    //Result fields
    private TextView resultTitle;
    private TextView resultValue;

    //Parameters of calculation
    private Connection connection = Connection.IN_PARALLEL;
    /**
     * These fields are read only by updateSchematic. updateResult builds its own local copies from
     * the buttons, so the two can briefly differ during onCheckedChanged without affecting the
     * displayed result.
     */
    private ElementType elementType = ElementType.RESISTOR;

    //Value setting buttons
    Button elementCountButton;
    /**
     * These buttons and the values object below are package-private because ElementCountListener
     * and ElementValueListener set the button text and stored values directly.
     */
    Button valueButton;

    //Values of elements
    ElementValues values = new ElementValues();

    private SwitchCompat schematicSwitch;

    private View emptySpace;

    /**
     * Derives the element type, result unit and title from whichever element button is checked,
     * and the connection from the connection buttons. It then passes them to
     * ElementValues.computeCombined and shows the prefixed result. If no connection button is
     * checked, parallel is used.
     */
    final void updateResult(){
        String title = "";
        ElementType elementType = ElementType.RESISTOR;
        Connection connection = Connection.IN_PARALLEL;

        //Set result title
        UnitType resultUnit = UnitType.CAPACITOR;
        if(resistorButton.isChecked()) {
            elementType = ElementType.RESISTOR;
            resultUnit = UnitType.RESISTOR;
            title = "Total Resistance Value";
        }
        else if(capacitorButton.isChecked()) {
            elementType = ElementType.CAPACITOR;
            resultUnit = UnitType.CAPACITOR;
            title = "Total Capacitance Value";
        }
        else if(inductorButton.isChecked()) {
            elementType = ElementType.INDUCTOR;
            resultUnit = UnitType.INDUCTOR;
            title = "Total Inductance Value";
        }

        //Set parameters
        if(inSeriesButton.isChecked())
            connection = Connection.IN_SERIES;
        else if(inParallelButton.isChecked())
            connection = Connection.IN_PARALLEL;

        // Compute and display the combined value
        double rawResult = values.computeCombined(elementType, connection);
        // For example, three 10 ohm resistors in series give a raw result of 30, formatted with
        // the resistor unit.
        String result = UnitConverter.formatWithPrefix(rawResult, resultUnit);
        resultValue.setText(result);
        resultTitle.setText(title);
    }

    /**
     * A new helper is created for each click, and the chosen count comes back through
     * ElementCountListener, which updates the button, the stored count and the result.
     */
    private void showElementCountDialog(){
        ValueDialogHelper elementCountHelper = new ValueDialogHelper(getActivity());
        elementCountHelper.showIntegerDialog("Number Of ElementType");
        elementCountHelper.setListener(new ElementCountListener(this));
    }

    /**
     * Runs before the listeners are attached in onCreateView(), so these setChecked calls do not
     * reach onCheckedChanged. That is why the result and label are refreshed explicitly here.
     */
    private void initDefaults(){
        // The button text and the stored count are set together so the label matches what
        // computeCombined uses.
        elementCountButton.setText("Number Of Elements: \n" + String.valueOf(1));
        values.setCount(1);
        inParallelButton.setChecked(true);
        resistorButton.setChecked(true);
        updateResult();
        updateValueLabel();
    }

    /**
     * Shows the stored value for the checked element type. Since each type keeps its own value,
     * switching from resistor to capacitor shows the capacitor's last value, or the default 10,
     * rather than the resistor's.
     */
    private void updateValueLabel(){
        String labelToDisplay = "";
        String valueText = "";
        UnitType unitType = UnitType.CAPACITOR;
        double value = -1;
        if(resistorButton.isChecked()){
            unitType = UnitType.RESISTOR;
            labelToDisplay = "Resistor";
            value = values.getResistance();
        }
        else if(capacitorButton.isChecked()){
            unitType = UnitType.CAPACITOR;
            labelToDisplay = "Capacitor";
            value = values.getCapacitance();
        }
        else if(inductorButton.isChecked()){
            unitType = UnitType.INDUCTOR;
            labelToDisplay = "Inductor";
            value =  values.getInductance();
        }
        valueText = UnitConverter.formatWithPrefix(value, unitType);
        valueButton.setText(labelToDisplay + ": \n" + valueText);
    }

    /**
     * Every field used by the other methods is assigned here. Calling any of them before this
     * throws NullPointerException.
     */
    private void bindViews(ViewGroup root){
        schematicImage = (ImageView) root.findViewById(R.id.imageViewSchematic);
        capacitorButton = (RadioButton) root.findViewById(R.id.rb_capacitor);
        resistorButton = (RadioButton) root.findViewById(R.id.rb_resistor);
        inductorButton = (RadioButton) root.findViewById(R.id.rb_inductor) ;
        inParallelButton = (RadioButton) root.findViewById(R.id.rb_inParallel);
        inSeriesButton = (RadioButton) root.findViewById(R.id.rb_inSeries);
        connectionGroup  = (RadioGroup) root.findViewById(R.id.rg_connection);
        elementsGroup = (RadioGroup) root.findViewById(R.id.rg_elements);
        resultTitle = (TextView) root.findViewById(R.id.tv_resultTitle);
        resultValue = (TextView) root.findViewById(R.id.tv_result);
        elementCountButton = (Button) root.findViewById(R.id.bt_setNoOfElement);
        valueButton = (Button) root.findViewById(R.id.bt_setValue);
        schematicSwitch = (SwitchCompat) root.findViewById(R.id.switchSchematic);
        emptySpace = root.findViewById(R.id.emptySpace);
    }

    /**
     * Picks one of six drawables from the pair. Any non-null pair matches exactly one branch, so
     * the image always changes.
     */
    private void updateSchematic(ElementType elementType, Connection connection){
        if(elementType.equals(ElementType.RESISTOR) && connection.equals(Connection.IN_PARALLEL))
            schematicImage.setImageResource(R.drawable.resistor_in_parallel);
        else if(elementType.equals(ElementType.RESISTOR) && connection.equals(Connection.IN_SERIES))
            schematicImage.setImageResource(R.drawable.resistors_in_series);
        else if(elementType.equals(ElementType.CAPACITOR) && connection.equals(Connection.IN_PARALLEL))
            schematicImage.setImageResource(R.drawable.capacitor_in_parallel);
        else if(elementType.equals(ElementType.CAPACITOR) && connection.equals(Connection.IN_SERIES))
            schematicImage.setImageResource(R.drawable.capacitor_in_series);
        else if(elementType.equals(ElementType.INDUCTOR) && connection.equals(Connection.IN_PARALLEL))
            schematicImage.setImageResource(R.drawable.inductors_in_parallel);
        else if(elementType.equals(ElementType.INDUCTOR) && connection.equals(Connection.IN_SERIES))
            schematicImage.setImageResource(R.drawable.inductors_in_series);
    }

    /**
     * The title doubles as the label passed to ElementValueListener. A "Resistor" dialog therefore
     * yields button text starting with "Resistor: ".
     */
    private void showValueDialog(String title, String[] units, UnitType unitType){
        ValueDialogHelper valueDialogHelper = new ValueDialogHelper(getActivity());
        valueDialogHelper.showValueDialog(title, units, unitType);
        valueDialogHelper.setListener(new ElementValueListener(this, unitType, title));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflate the root view
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.electronics_fragment_passive_elements_serial_parallel, null);
        //Set up the advertisement
        AdView adView = (AdView) root.findViewById(R.id.adView);
        // A default ad request is built with no extra targeting.
        adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

        //Find the views in the layout
        bindViews(root);

        //Set default values
        initDefaults();
        //Add listeners
        connectionGroup.setOnCheckedChangeListener(this);
        // The fragment itself handles both radio groups, both buttons and the switch, and
        // dispatches on view id in the handlers below.
        elementsGroup.setOnCheckedChangeListener(this);
        valueButton.setOnClickListener(this);
        elementCountButton.setOnClickListener(this);
        schematicSwitch.setOnCheckedChangeListener(this);

        // This uses the static MainActivity instance rather than getActivity().
        MainActivity mainActivity = MainActivity.getInstance();
        mainActivity.sendScreenView(tag);

        return root;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the schematic switch is registered with this overload, so its id is the only case
        // handled.
        switch (buttonView.getId()){
            case R.id.switchSchematic:{
                // The spacer is always set to the opposite visibility of the schematic image.
                if(isChecked) {
                    ViewVisibility.show(schematicImage);
                    emptySpace.setVisibility(View.GONE);
                }
                else {
                    ViewVisibility.hide(schematicImage);
                    emptySpace.setVisibility(View.VISIBLE);

                }

                break;
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // updateResult and updateValueLabel read the buttons, which are already checked when this
        // fires. Calling them before the fields change still reflects the new selection. The
        // fields matter only for updateSchematic at the end.
        switch (group.getId()){
            case R.id.rg_elements: {
                switch (checkedId) {
                    case R.id.rb_resistor: {
                        updateResult();
                        updateValueLabel();
                        elementType = ElementType.RESISTOR;
                        break;
                    }
                    case R.id.rb_capacitor: {
                        updateResult();
                        updateValueLabel();
                        elementType = ElementType.CAPACITOR;
                        break;
                    }
                    case R.id.rb_inductor: {
                        updateResult();
                        updateValueLabel();
                        elementType = ElementType.INDUCTOR;
                        break;
                    }
                }
                break;
            }
            case R.id.rg_connection:{
                switch (checkedId){
                    case R.id.rb_inSeries: {
                        updateResult();
                        connection = Connection.IN_SERIES;
                        break;
                    }
                    case R.id.rb_inParallel: {
                        connection = Connection.IN_PARALLEL;
                        updateResult();
                        break;
                    }
                }
            }
        }
        // Runs after either group changes, using the fields just assigned. For an unmatched id it
        // redraws with the previous pair.
        updateSchematic(elementType, connection);
    }

    @Override
    public void onClick(View v) {
        // The value dialog shown depends on which element button is checked. Its title, unit list
        // and unit type are all taken from that choice.
        switch (v.getId()){
            case R.id.bt_setNoOfElement:{
                showElementCountDialog();
                // This refreshes with the current count right away. A count chosen in the dialog
                // reaches the result through ElementCountListener, which calls updateResult again.
                updateResult();
                break;
            }
            case R.id.bt_setValue:{
                if(resistorButton.isChecked())
                    showValueDialog("Resistor", UnitConverter.getCommonUnits(UnitType.RESISTOR), UnitType.RESISTOR);
                else if(capacitorButton.isChecked())
                    showValueDialog("Capacitor", UnitConverter.getCommonUnits(UnitType.CAPACITOR), UnitType.CAPACITOR);
                else if(inductorButton.isChecked())
                    showValueDialog("Inductor", UnitConverter.getCommonUnits(UnitType.INDUCTOR), UnitType.INDUCTOR);
                break;
            }
            default: {

            }
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        // This static call is made on every pause, so a dialog opened from this screen is closed
        // when the fragment leaves the foreground.
        ValueDialogHelper.dismissDialog();
    }


}
