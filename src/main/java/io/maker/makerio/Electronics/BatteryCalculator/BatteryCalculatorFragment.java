/*
 * Battery life calculator screen. It keeps a BatteryLifeModel, shows its capacity, average current
 * and hours, and lets the user edit these values through pickers. A tap in onClick opens one of
 * two dialogs. A ValueDialogHelper picker hands its value to a BatteryValueCallback, which writes
 * the formatted value into the tapped view and calls applyValueById. A TypicalBatteryDialog sends
 * its selection to onResult instead. applyValueById parses the text back out of the view, stores
 * it in the model and refreshes the derived displays, so the on-screen text and the model stay in
 * step through that round trip.
 */
package io.maker.makerio.Electronics.BatteryCalculator;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import io.maker.makerio.MainActivity;
import io.maker.makerio.R;
import io.maker.makerio.b.UnitConverter;
import io.maker.makerio.b.UnitType;
import io.maker.makerio.b.ValueDialogHelper;

import java.util.ArrayList;

import static io.maker.makerio.b.UnitType.CURRENT;
import static io.maker.makerio.b.UnitType.ENERGY_CHARGE;
import static io.maker.makerio.b.UnitType.NONE;
import static io.maker.makerio.b.UnitType.PERCENTAGE;

public class BatteryCalculatorFragment extends Fragment
        implements View.OnClickListener, ValueCallback {

    /**
     * Class simple name, used as the log tag and as the screen name sent in onCreateView and
     * onResume.
     */
    private final String tag =  getClass().getSimpleName();

    private TextView capacityText, currentText, hoursText;
    private CheckBox typicalBatteryCheckBox, advancedModeCheckBox;
    private Button setCurrentButton, setCapacityButton, setPercentageButton,
    setCurrentAtWakeButton, setCurrentAtSleepButton;

    private LinearLayout advancedLayout;
    /**
     * Set by the typical-battery checkbox. When true, the capacity button opens the list of
     * standard cells instead of the free value picker.
     */
    private boolean useTypicalBattery = false;

    /**
     * Holds every input and derived value. The views only show formatted copies of these values.
     */
    private BatteryLifeModel model = new BatteryLifeModel();

    /**
     * Writes every model value into its view and hides the advanced section. bindViews must run
     * first, since all the view fields are null until then. Hours use NONE, so that value is
     * formatted without a unit type.
     */
    private void updateDisplays() {
        advancedLayout.setVisibility(View.GONE);
        showValue(currentText, model.getAverageCurrent(), CURRENT);
        showValue(hoursText, model.getHours(), NONE);
        showValue(capacityText, model.getCapacity(), ENERGY_CHARGE);
        showValue(setCurrentAtSleepButton, model.getSleepCurrent(), CURRENT);
        showValue(setCurrentAtWakeButton, model.getWakeCurrent(), CURRENT);
        showValue(setPercentageButton, model.getPercentage(), PERCENTAGE);
    }

    /**
     * Refreshes only the two values that depend on other inputs: average current, which the model
     * recomputes when wake, sleep or percentage change, and hours, which is capacity divided by
     * average current.
     */
    private void refreshCurrentAndHours() {
        showValue(currentText, model.getAverageCurrent(), CURRENT);
        showValue(hoursText, model.getHours(), NONE);
    }

    private double readValue(TextView tv, UnitType unit){
        // Appending an empty string turns the CharSequence from getText into a String.
        String text = tv.getText() + "";
        return UnitConverter.parseValueWithUnit(text, unit);
    }

    /**
     * Copies the three advanced-mode button texts into the model. Each setter recomputes the
     * average, so afterwards the average current comes from those inputs and replaces any value
     * set directly through the current picker.
     */
    private void saveInputs(){
        model.setWakeCurrent(readValue(setCurrentAtWakeButton, CURRENT));
        model.setSleepCurrent(readValue(setCurrentAtSleepButton, CURRENT));
        model.setPercentage(readValue(setPercentageButton, PERCENTAGE));
        refreshCurrentAndHours();
    }

    /**
     * Called by BatteryValueCallback after it has written the picked value into the view whose id
     * is passed. The value is read back from that view's text rather than passed as a number. An
     * id not listed matches no case and only refreshes the displays.
     */
    void applyValueById(int id, UnitType unit){

        switch (id) {

            case R.id.tv_capacity:
                // Capacity does not change the average, but the hours shown after the switch
                // depend on it.
                model.setCapacity(readValue(capacityText, unit));
                break;

            case R.id.tv_current:
                model.setAverageCurrent(readValue(currentText, unit));
                break;

            case R.id.bt_setCurrentAtSleep:
                model.setSleepCurrent(readValue(setCurrentAtSleepButton, unit));
                break;

            case R.id.bt_setCurrentAtWake:
                Log.d(tag, "has been set");
                model.setWakeCurrent(readValue(setCurrentAtWakeButton, unit));
                break;

            case R.id.bt_setPercentageOfWakeUpTime:
                model.setPercentage(readValue(setPercentageButton, unit));
                break;
        }

        // Runs for every id, including unmatched ones.
        refreshCurrentAndHours();

    }

    /**
     * Must run before any method that touches the view fields.
     */
    private void bindViews(ViewGroup view){

        setCapacityButton = ((Button) view.findViewById(R.id.bt_setCapacity));
        setCurrentButton = ((Button) view.findViewById(R.id.bt_setCurrent));

        setCurrentAtSleepButton = (Button)view.findViewById(R.id.bt_setCurrentAtSleep);
        setCurrentAtWakeButton = (Button)view.findViewById(R.id.bt_setCurrentAtWake);
        setPercentageButton = (Button)view.findViewById(R.id.bt_setPercentageOfWakeUpTime);
        capacityText = ((TextView) view.findViewById(R.id.tv_capacity));
        currentText = ((TextView) view.findViewById(R.id.tv_current));
        hoursText = ((TextView) view.findViewById(R.id.tv_hours));
        typicalBatteryCheckBox = ((CheckBox)view.findViewById(R.id.cb_useTypicalBattery));

        advancedModeCheckBox = ((CheckBox)view.findViewById(R.id.cb_useAdvancedMode));
        advancedLayout = ((LinearLayout)view.findViewById(R.id.ll_advancedMode));

    }

    private void showValue(TextView view, double value, UnitType type){
        String formatted = UnitConverter.formatWithPrefix(value, type);
        view.setText(formatted);
    }

    /**
     * The callback keeps the unit and the target view. The chosen value lands in that view and is
     * then routed by the view's id through applyValueById.
     */
    private void openValuePicker(String title, String[] values, UnitType unit, TextView view){
        ValueDialogHelper dialog = new ValueDialogHelper(getActivity());
        dialog.showValueDialog(title, values, unit);
        dialog.setListener(new BatteryValueCallback(this, unit, view));
    }

    void showToast(String message){
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with no parent, so the root's layout attributes from the XML are not resolved
        // against the container.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.electronics_battery_calculator, null);

        AdView adView = (com.google.android.gms.ads.AdView) rootView.findViewById(R.id.adView);
        adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

        // Views are bound before updateDisplays writes into them and before the listeners are
        // attached.
        bindViews(rootView);
        updateDisplays();

        if(savedInstanceState != null){
            Log.d("save", "onCreate");
        }

        // One listener serves all seven controls; onClick tells them apart by view id.
        setCapacityButton.setOnClickListener(this);
        setCurrentButton.setOnClickListener(this);
        typicalBatteryCheckBox.setOnClickListener(this);
        advancedModeCheckBox.setOnClickListener(this);
        setCurrentAtWakeButton.setOnClickListener(this);
        setCurrentAtSleepButton.setOnClickListener(this);
        setPercentageButton.setOnClickListener(this);

        MainActivity.getInstance().sendScreenView(tag);

        return rootView;
    }

    /**
     * Receives a typical-battery entry such as "AA-Alkaline, 2800mAh" from
     * TypicalBatteryItemClickListener. extractCapacity gives "2800mAh", which is shown as is and
     * also parsed with ENERGY_CHARGE into the model. Only hours is refreshed, since capacity does
     * not affect the average current.
     */
    @Override
    public void onResult(String text) {
        BatteryCapacityTable table = new BatteryCapacityTable();

        capacityText.setText(table.extractCapacity(text));

        double capacity = UnitConverter.parseValueWithUnit(table.extractCapacity(text), ENERGY_CHARGE);
        model.setCapacity(capacity);
        showValue(hoursText, model.getHours(), NONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        Log.d("save", "onSaveInstanceState");
    }

    @Override
    public void onResume() {
        Log.d("DEBUG", "OnResumeof HomeFragment");
        super.onResume();

        MainActivity.getInstance().sendScreenView(tag);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_setCapacity:
                // The typical-list selection comes back through onResult on this fragment, not
                // through applyValueById.
                if(useTypicalBattery){
                    TypicalBatteryDialog batteryDialog = new TypicalBatteryDialog(getActivity(), this);
                    BatteryCapacityTable capacityTable = new BatteryCapacityTable();
                    ArrayList entries = capacityTable.getEntries();
                    batteryDialog.showPicker(entries);
                }else{
                    openValuePicker("Battery Capacity", UnitConverter.getCommonUnits(ENERGY_CHARGE), ENERGY_CHARGE, capacityText);
                }
                break;
            case R.id.cb_useTypicalBattery:
                // Only changes which dialog the capacity button opens and its label; the current
                // capacity is kept.
                useTypicalBattery = ((CheckBox)v).isChecked();
                if(((CheckBox)v).isChecked()) setCapacityButton.setText("SET TYPICAL BATTERY CAPACITY");
                else setCapacityButton.setText("SET CAPACITY");
                break;
            case R.id.bt_setCurrent:
                openValuePicker("Current", UnitConverter.getCommonUnits(CURRENT), CURRENT, currentText);
                break;
            case R.id.cb_useAdvancedMode:
                // Entering advanced mode pushes the advanced inputs into the model at once, so the
                // average and hours switch to the derived values. Leaving it keeps the derived
                // average until the current picker sets a new one.
                if(((CheckBox)v).isChecked()) {
                    advancedLayout.setVisibility(View.VISIBLE);
                    setCurrentButton.setVisibility(View.GONE);
                    saveInputs();
                }
                else {
                    advancedLayout.setVisibility(View.GONE);
                    setCurrentButton.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.bt_setCurrentAtWake:
                // These three pickers target the buttons themselves, whose text holds the value
                // that saveInputs and applyValueById read back.
                openValuePicker("Current At Wake", new String[]{"mA"}, CURRENT, setCurrentAtWakeButton);
                break;
            case R.id.bt_setCurrentAtSleep:
                openValuePicker("Current At Sleep", new String[]{"mA"}, CURRENT, setCurrentAtSleepButton);
                break;
            case R.id.bt_setPercentageOfWakeUpTime:
                openValuePicker("Percentage of wake-time", new String[]{"%"}, PERCENTAGE, setPercentageButton);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        Log.d("DEBUG", "OnPause of HomeFragment");
        super.onPause();
        // Called after super.onPause on every pause. It is static, so no reference to the picker
        // created in openValuePicker is needed.
        ValueDialogHelper.dismissDialog();
    }
}
