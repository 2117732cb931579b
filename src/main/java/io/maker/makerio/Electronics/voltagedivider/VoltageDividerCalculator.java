/*
 * Runs the voltage divider screen from three fields, vin, r1 and r2. Each of the three buttons
 * opens a value dialog offering the common units of its type. The dialog's listener calls
 * applyValue with the button, which stores the value by button id, then relabels all buttons and
 * recomputes the output text. onCreateView must run before applyValue, since the views it writes
 * to are assigned there.
 */
package io.maker.makerio.Electronics.voltagedivider;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import io.maker.makerio.MainActivity;
import io.maker.makerio.R;
import io.maker.makerio.b.AdBannerLoader;
import io.maker.makerio.b.UnitConverter;
import io.maker.makerio.b.UnitType;
import io.maker.makerio.b.ValueDialogHelper;

/**
 * Voltage divider: Vout = Vin * R2 / (R1 + R2), recomputed whenever Vin, R1 or R2 is set.
 */
public class VoltageDividerCalculator extends Fragment implements View.OnClickListener {

    private final String tag = getClass().getSimpleName();
    private Button setVinButton, setR1Button, setR2Button;
    private TextView resultText;
    /**
     * The defaults give Vout = 5 * 10000 / 20000 = 2.5 V before any value is set.
     */
    private double vin = 5, r1 = 10000, r2 = 10000;

    /**
     * Stores the value for the button that opened the dialog, relabels it and shows the new Vout.
     */
    void applyValue(Button button, double value) {
        // A button with any other id changes no field, but the labels and result are still
        // redrawn.
        switch (button.getId()) {
            case R.id.bt_setVin:
                vin = value;
                break;
            case R.id.bt_setR1:
                r1 = value;
                break;
            case R.id.bt_setR2:
                r2 = value;
                break;
        }
        refreshButtonValues();
        updateResult();
    }

    private void refreshButtonValues() {
        setVinButton.setText("Vin: \n" + UnitConverter.formatWithPrefix(vin, UnitType.VOLTAGE));
        setR1Button.setText("R1: \n" + UnitConverter.formatWithPrefix(r1, UnitType.RESISTOR));
        setR2Button.setText("R2: \n" + UnitConverter.formatWithPrefix(r2, UnitType.RESISTOR));
    }

    private void updateResult() {
        // Example: vin 12, r1 1000 and r2 2000 give 12 * 2000 / 3000 = 8 V. If r1 + r2 is 0, the
        // double division yields NaN or infinity instead of throwing.
        resultText.setText(UnitConverter.formatWithPrefix(vin * r2 / (r1 + r2), UnitType.VOLTAGE));
    }

    private void showUnitPicker(String title, UnitType units, Button button) {
        // Each click makes a new helper and listener; the listener carries the button so
        // applyValue knows which field to set.
        ValueDialogHelper helper = new ValueDialogHelper(getActivity());
        helper.showValueDialog(title, UnitConverter.getCommonUnits(units), units);
        helper.setListener(new VoltageDividerValueListener(this, button));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setActionBarTitle("Voltage Divider Calculator");
        View rootView = inflater.inflate(R.layout.electronics_voltage_divider_calculator, container, false);
        AdBannerLoader.loadAd((AdView) rootView.findViewById(R.id.adView));

        setVinButton = (Button) rootView.findViewById(R.id.bt_setVin);
        setR1Button = (Button) rootView.findViewById(R.id.bt_setR1);
        setR2Button = (Button) rootView.findViewById(R.id.bt_setR2);
        resultText = (TextView) rootView.findViewById(R.id.tv_result);
        setVinButton.setOnClickListener(this);
        setR1Button.setOnClickListener(this);
        setR2Button.setOnClickListener(this);
        // Fills the labels and result from the field defaults before any dialog is used.
        refreshButtonValues();
        updateResult();

        MainActivity.getInstance().sendScreenView(tag);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Clicks on views with other ids are ignored.
        switch (view.getId()) {
            case R.id.bt_setVin:
                showUnitPicker("Vin", UnitType.VOLTAGE, setVinButton);
                break;
            case R.id.bt_setR1:
                showUnitPicker("R1", UnitType.RESISTOR, setR1Button);
                break;
            case R.id.bt_setR2:
                showUnitPicker("R2", UnitType.RESISTOR, setR2Button);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ValueDialogHelper.dismissDialog();
    }
}
