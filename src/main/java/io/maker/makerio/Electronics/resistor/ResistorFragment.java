package io.maker.makerio.Electronics.resistor;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import io.maker.makerio.Electronics.ResistorColorCalcuator.DrawResistorCanvas;
import io.maker.makerio.MainActivity;
import io.maker.makerio.R;
import io.maker.makerio.b.AdBannerLoader;
import io.maker.makerio.b.UnitConverter;
import io.maker.makerio.b.UnitType;
import io.maker.makerio.b.ValueDialogHelper;
import io.maker.makerio.resistor.BandLayout;
import io.maker.makerio.resistor.ESeries;
import io.maker.makerio.resistor.ESeriesNearest;
import io.maker.makerio.resistor.ResistorCodes;
import io.maker.makerio.resistor.TempCoefficient;
import io.maker.makerio.resistor.ToleranceType;

import java.util.ArrayList;

/**
 * Calculator screen: holds the requested value and band layout, and redraws the preview, the color
 * code and the rounded or preferred result whenever one of them changes.
 */
public class ResistorFragment extends Fragment {

    private TextView requestedView;
    private TextView resultView;
    private TextView resultTitleView;
    private RadioButton fourBandButton;
    private RadioButton fiveBandButton;
    private RadioButton sixBandButton;
    private DrawResistorCanvas resistorCanvas;
    private LinearLayout temperatureLayout;
    private View spacer;
    private TextView colorCodeView;
    /**
     * Ohm sign, added to the range messages and used by SetValueClickListener to build the
     * dialog's unit list.
     */
    String ohmSymbol = "\u2126";
    /**
     * Holds a BandLayout label. Every branch compares against those labels, so it must be set
     * before any display method runs.
     */
    String bandType;
    private Spinner toleranceSpinner;
    private Spinner eSeriesSpinner;
    private Spinner temperatureSpinner;
    private ResistorCodes colorMapper = new ResistorCodes();
    /**
     * Requested resistance in ohms. Only setValueChecked and BandCheckedListener change it, so a
     * rejected entry leaves the previous value in place.
     */
    double value = 47; //Default value
    /**
     * The rounded or preferred value the bands were last drawn for. The tolerance and temperature
     * spinners redraw the bands from it.
     */
    double bandValue = 47;
    private final String tag = this.getClass().getSimpleName();
    /**
     * Set by the preferred value checkbox. It picks the E-series branch in updateDisplay.
     */
    boolean preferredEnabled = false;

    /**
     * Updates home fragment screen with all data from current state of the data values.
     */
    final void updateDisplay()
    {
        // The temperature adapter is rebuilt before showColorBands runs, because the six band
        // branch reads the temperature spinner's selected item. Other layouts get a single "None"
        // entry so the spinner always has an item.
        ArrayList<String> spinnerArray = new ArrayList<>();

        //Toggles visibility of temperature layout based on band type
        if (bandType.equals(BandLayout.SIX_BAND.getLabel()))
        {
            for (TempCoefficient tempCoefficient : TempCoefficient.values())
            {
                String tempCoefficientLabel = tempCoefficient.getLabel();

                spinnerArray.add(tempCoefficientLabel);
            }

            temperatureLayout.setVisibility(View.VISIBLE);
            spacer.setVisibility(View.VISIBLE);
        } else {
            temperatureLayout.setVisibility(View.GONE);
            spacer.setVisibility(View.GONE);
            spinnerArray.add("None");
        }
        //Sets temperature to match number of bands
        ArrayAdapter<String> temperatureAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, spinnerArray);

        temperatureAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // The new adapter selects its first entry, so the chosen coefficient is selected again.
        int temperaturePosition = temperatureSpinner.getSelectedItemPosition();
        temperatureSpinner.setAdapter(temperatureAdapter);
        if (temperaturePosition < spinnerArray.size()) {
            temperatureSpinner.setSelection(temperaturePosition);
        }

        // The requested line always shows the unrounded value. Only the result line shows the
        // rounded or snapped one.
        String requestedResistance = formatValue(this.value);

        requestedView.setText(requestedResistance);

        double roundedResistance;
        ResistorCalculator calculator = new ResistorCalculator();

        if (preferredEnabled) // show preferred value with options for closest value
        {
            eSeriesSpinner.setVisibility(View.VISIBLE);

            // Snaps to the series named by the spinner's selected label, so the spinner must hold
            // the ESeries labels set in bindViews.
            double preferredValue = new ESeriesNearest()
                    .snapToSeries(eSeriesSpinner.getSelectedItem().toString(),
                            value);

            //Display selected value in resistor canvas and color code view
            showColorBands(preferredValue);
            //Display preferred value and percent error
            resultTitleView.setText("Preferred Value");

            String preferredResistance = formatValue(preferredValue);
            String errorMargin = calculator.errorPercent(preferredValue, value);

            resultView.setText(preferredResistance + errorMargin);

        } else //Show rounded down or up value depending on band count
        {
            eSeriesSpinner.setVisibility(View.GONE);
            resultTitleView.setText("Rounded Value");

            //Calculate significant digits or following three band method
            if (bandType.equals(BandLayout.FOUR_BAND.getLabel()))
            {
                // Four band keeps two significant digits, so 4735 becomes 4700. The five and six
                // band branch keeps three and gives 4740.
                roundedResistance = calculator.roundToSignificant(value);
            }
            else {
                roundedResistance = calculator.roundToFiveBand(value);
            }

            //Display selected value in resistor canvas and color code view
            showColorBands(roundedResistance);

            String roundedResistanceFormat = formatValue(roundedResistance);
            String errorMargin = calculator.errorPercent(roundedResistance, value);
            resultView.setText(roundedResistanceFormat + errorMargin);

        }
    }

    /**
     * Helper to format values with proper SI prefix
     * @param v value to format
     * @return SI formatted value string
     */
    private String formatValue(double v)
    {
        return UnitConverter.formatWithPrefix(v, UnitType.RESISTOR);
    }

    /**
     * Restores the default band layout and resistor preview
     */
    private void resetDefaults()
    {
        // Must run after bindViews, because showColorBands reads the tolerance spinner. The band
        // type is set first because showColorBands branches on it, and 47 matches the field's
        // starting value.
        bandType = BandLayout.FOUR_BAND.getLabel();
        showColorBands(47.0);
        eSeriesSpinner.setVisibility(View.GONE);
        temperatureLayout.setVisibility(View.GONE);
        spacer.setVisibility(View.GONE);

        //Sets temperature to match number of bands
        if (bandType.equals(BandLayout.SIX_BAND.getLabel()))
        {
            ArrayList<String> spinnerArray = new ArrayList<>();
            for (TempCoefficient tempCoefficient : TempCoefficient.values())
            {
                String tempCoefficientLabel = tempCoefficient.getLabel();

                spinnerArray.add(tempCoefficientLabel);
            }
            ArrayAdapter<String> temperatureAdapter = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_spinner_item, spinnerArray);

            temperatureAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            temperatureSpinner.setAdapter(temperatureAdapter);
        }  else {
            ArrayAdapter<String> temperatureAdapter;
            ArrayList<String> spinnerArray = new ArrayList<>();
            spinnerArray.add("None");

            temperatureAdapter = new ArrayAdapter<>(
                    getActivity(), android.R.layout.simple_spinner_item, spinnerArray);
            temperatureAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            temperatureSpinner.setAdapter(temperatureAdapter);
        }
    }

    /**
     * Verifies that the inputted value falls within the capabilities of the
     * supported band layouts.  If false the results are not updated and a Toast
     * indicating the value that failed is displayed.
     * @param value the value to be checked
     * @param bandLayout the band layout
     * @param ctx the {@link Context} to use
     */
    void setValueChecked(double value, String bandLayout, Context ctx)
    {
        // Accepted ranges are inclusive: four band takes 0.1 to 100,000,000 ohms, five and six
        // band take 1 to 10,000,000 ohms. A label that matches no layout passes every check.
        if (value > 100000000 && bandLayout.equals(BandLayout.FOUR_BAND.getLabel())) //Cannot handle values greater than 100M ohms in this band layout
        {
            Toast.makeText(ctx, "Please select less than 100M" + ohmSymbol,
                    Toast.LENGTH_LONG).show();
        }
        else if (value < .1 && bandLayout.equals(BandLayout.FOUR_BAND.getLabel())) //Cannot handle values less than 0.1 ohms in this band layout
        {
            Toast.makeText(ctx, "Please select more than 0.1" + ohmSymbol,
                    Toast.LENGTH_LONG).show();
        }
        else if (value > 10000000 && (bandLayout.equals(BandLayout.FIVE_BAND.getLabel()) //Cannot handle values greater than 10M ohms for these band layouts
                || bandLayout.equals(BandLayout.SIX_BAND.getLabel())))
        {
            Toast.makeText(ctx, "Please select less than 10M" + ohmSymbol,
                    Toast.LENGTH_LONG).show();

            Log.d("what", value + "");
        }
        else if (value < 1 && (bandLayout.equals(BandLayout.FIVE_BAND.getLabel()) //Cannot handle values less than 1 ohm for these band layouts
                || bandLayout.equals(BandLayout.SIX_BAND.getLabel())))
        {
            Toast.makeText(ctx, "Please select more than 1" + ohmSymbol,
                    Toast.LENGTH_LONG).show();

            Log.d("what", value + "");
        } else { // The selected value is OK
            // The value is stored only here, after the range check, and updateDisplay then
            // recomputes everything from it.
            this.value = value;
            updateDisplay();
        }
    }

    private void bindViews(ViewGroup rootView)
    {
        //Radio band group inside container
        fourBandButton = (RadioButton) rootView.findViewById(R.id.rb_fourBand);
        fiveBandButton = (RadioButton) rootView.findViewById(R.id.rb_fiveBand);
        sixBandButton = (RadioButton) rootView.findViewById(R.id.rb_sixBand);

        //Set text from BandLayout for the selections
        fourBandButton.setText(BandLayout.FOUR_BAND.getLabel());
        fiveBandButton.setText(BandLayout.FIVE_BAND.getLabel());
        sixBandButton.setText(BandLayout.SIX_BAND.getLabel());

        requestedView = (TextView) rootView.findViewById(R.id.tv_requestedValue); //References textview holder for input value
        resultView = (TextView) rootView.findViewById(R.id.tv_roundedOrPreferredValue); //References textview holder for output value
        resultTitleView = (TextView) rootView.findViewById(R.id.tv_roundedOrPreferredValueTitle); //References textview holder for output title
        temperatureSpinner = (Spinner) rootView.findViewById(R.id.spinner_temperatureCoefficient); //Spinner for selecting temperature

        colorCodeView = (TextView) rootView.findViewById(R.id.tv_colorCode); //Color code output

        //Resistor preview canvas
        resistorCanvas = (DrawResistorCanvas) rootView.findViewById(R.id.canvas_resistor); //Get reference to view

        //Temperature selection
        temperatureLayout = (LinearLayout) rootView.findViewById(R.id.ll_temperatureCoefficient);
        spacer = rootView.findViewById(R.id.spacer);

        //Tolerance layout
        toleranceSpinner = (Spinner) rootView.findViewById(R.id.spinner_tolerance);

        // Tolerance entries are ToleranceType labels, and showColorBands passes the selected one
        // to getColorForTolerance.
        ArrayList<String> toleranceSpinnerArray = new ArrayList<>();
        for (ToleranceType tolerance : ToleranceType.values())
        {
            String toleranceLabel = tolerance.getLabel();

            toleranceSpinnerArray.add(toleranceLabel);
        }

        ArrayAdapter<String> toleranceAdapter = new ArrayAdapter<>(
                getActivity(), android.R.layout.simple_spinner_item, toleranceSpinnerArray);

        toleranceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        toleranceSpinner.setAdapter(toleranceAdapter);

        //Preferred checkbox spinner for choosing series
        eSeriesSpinner = (Spinner) rootView.findViewById(R.id.spinner_selectESeries);

        ArrayList<String> eSeriesSpinnerArray = new ArrayList<>();

        for (ESeries e : ESeries.values())
        {
            String series = e.getLabel();

            eSeriesSpinnerArray.add(series);
        }

        //Initialize e series spinner
        ArrayAdapter<String> eSeriesAdapter = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, eSeriesSpinnerArray);

        eSeriesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        eSeriesSpinner.setAdapter(eSeriesAdapter);

        //Temperature Coefficient selection
        temperatureSpinner = (Spinner) rootView.findViewById(R.id.spinner_temperatureCoefficient);

        //Default spinner state
        ArrayAdapter<String> temperatureAdapter;

        // Starts with the single "None" entry of the four band layout. updateDisplay swaps in the
        // coefficient list for six band.
        ArrayList<String> spinnerArray = new ArrayList<>();
        spinnerArray.add("None");

        temperatureAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,
                spinnerArray);
        temperatureAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        temperatureSpinner.setAdapter(temperatureAdapter);

    }

    /**
     * Updates band colors on canvas and color code view based on requested resistance.
     * @param resistance the requested resistance as a {@link Double}
     */
    void showColorBands(double resistance)
    {
        // Four band gives two digits, the multiplier and tolerance. Five band gives three digits,
        // the multiplier and tolerance. Six band adds the temperature coefficient last. A bandType
        // that matches no layout leaves the list empty.
        ArrayList<String> bandColors = new ArrayList<>();
        ResistorCalculator calculator = new ResistorCalculator();
        bandValue = resistance;

        //Calculate color results with four band method
        if (bandType.equals(BandLayout.FOUR_BAND.getLabel()))
        {
            // The four band method works on a float, so the value is narrowed here.
            bandColors = calculator.toFourBandColors((float) resistance);

            //Add colors for tolerance information
            bandColors.add(colorMapper.getColorForTolerance(toleranceSpinner
                    .getSelectedItem().toString()));
        }
        //Calculate color results for the five band method
        else if (bandType.equals(BandLayout.FIVE_BAND.getLabel()))
        {
            bandColors = calculator.toFiveBandColors(resistance);

            //Add colors for tolerance information
            bandColors.add(colorMapper.getColorForTolerance(toleranceSpinner
                    .getSelectedItem().toString()));
        }
        //Calculate color results for the six band method with temperature coefficient
        else if (bandType.equals(BandLayout.SIX_BAND.getLabel()))
        {
            bandColors = calculator.toFiveBandColors(resistance);

            //Add colors for tolerance information
            bandColors.add(colorMapper.getColorForTolerance(toleranceSpinner
                    .getSelectedItem().toString()));
            bandColors.add(colorMapper.getColorForTempCoefficient(temperatureSpinner
                    .getSelectedItem().toString()));
        }

        //Select current layout in canvas
        String colorOrder = "";
        // Each color is followed by a space, so the code text ends with one.
        for (int i = 0; i<bandColors.size();i++)
        {
            Log.d("color List", bandColors.get(i));

            colorOrder = colorOrder.concat(bandColors.get(i) + " ");
        }

        //Set color code output
        colorCodeView.setText(colorOrder);

        //Set up canvas to draw requested colors for preview
        resistorCanvas.setBandValues(bandColors, bandType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        //Reference to loaded template
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.electronics_resistor_value_calculator, null);

        //Perform all view binding
        bindViews(rootView);

        //Reset defaults in layout with 47
        resetDefaults();

        AdBannerLoader.loadAd((AdView) rootView.findViewById(R.id.adView));

        //Listen for tolerance change
        toleranceSpinner.setOnItemSelectedListener(new ToleranceSelectListener(this));

        //Listen for temperature coefficient change
        temperatureSpinner.setOnItemSelectedListener(new TemperatureSelectListener(this));

        //Listen for e-series type change
        eSeriesSpinner.setOnItemSelectedListener(new ESeriesSelectListener(this));

        final CheckBox preferredCb = (CheckBox) rootView.findViewById(R.id.cb_preferredValue);
        preferredCb.setOnClickListener(new PreferredCheckListener(this));

        //Open the value entry dialog
        Button setValueButton = (Button) rootView.findViewById(R.id.bt_setValue);
        setValueButton.setOnClickListener(new SetValueClickListener(this));

        //Listen for change in band layout
        RadioGroup bandGroup = (RadioGroup) rootView.findViewById(R.id.rg_resistorBand);
        // The root view is passed so the listener can look up the checked button by its id.
        bandGroup.setOnCheckedChangeListener(new BandCheckedListener(this, rootView));

        if (savedInstanceState != null) {
            Log.d("save", "onCreate");
        }

        MainActivity.getInstance().sendScreenView(tag);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        Log.d("save", "onSaveInstanceState");
    }

    @Override
    public void onPause ()
    {
        Log.d("DEBUG", "OnPause of HomeFragment");
        super.onPause();
        //dismiss the dialog
        ValueDialogHelper.dismissDialog();
    }
}
