/*
 * Screen that turns chosen band colors into a resistance readout. onCreateView binds the layout's
 * views and loads defaults, then wires the band-count radios to BandModeListener and each band
 * button to a listener that opens a color dialog. Every chosen color comes back through
 * applyBandColor, which updates that band's labels, stores the digit, multiplier, tolerance or
 * coefficient code it implies, recomputes the readout and repaints the band on the canvas. The
 * field bandType holds the layout label and decides how the third to fifth bands are read.
 */
package io.maker.makerio.Electronics.ResistorColorCalcuator;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import io.maker.makerio.MainActivity;
import io.maker.makerio.R;
import io.maker.makerio.b.AdBannerLoader;
import io.maker.makerio.b.UnitConverter;
import io.maker.makerio.b.UnitType;
import io.maker.makerio.resistor.BandLayout;
import io.maker.makerio.resistor.BandPosition;
import io.maker.makerio.resistor.ColorBand;
import io.maker.makerio.resistor.ResistorCodes;

/**
 * Calculates resistor values from band colors
 */
public class ResistorColorFragment extends android.support.v4.app.Fragment {

    /**
     * Shared lookup for color ints, digits, and multiplier, tolerance and coefficient labels.
     */
    ResistorCodes colorCodes = new ResistorCodes();
    /**
     * Simple class name, reported as the screen name for tracking.
     */
    private final String tag = this.getClass().getSimpleName();

    // Band mode radios
    private RadioButton fourBandRadio;
    private RadioButton fiveBandRadio;
    private RadioButton sixBandRadio;

    // MARK: TextViews
    private TextView firstBandColor;
    private TextView secondBandColor;
    private TextView thirdBandColor;
    /**
     * Package-private, unlike its sibling swatches, because FourthBandColorPicker sets this swatch
     * and the matching name label directly.
     */
    TextView fourthBandColor;

    private TextView fifthBandColor;
    private TextView sixthBandColor;

//    Code of band color
    private TextView firstBandCode;
    private TextView secondBandCode;
    private TextView thirdBandCode;
    private TextView fourthBandCode;
    private TextView fifthBandCode;
    private TextView sixthBandCode;

    private TextView firstBandColorText;
    private TextView secondBandColorText;
    private TextView thirdBandColorText;
    TextView fourthBandColorText;
    private TextView fifthBandColorText;
    private TextView sixthBandColorText;

    private TextView resistorValueText;

    //MARK: Buttons
    private Button firstBandButton;
    private Button secondBandButton;
    private Button thirdBandButton;
    private Button fourthBandButton;
    private Button fifthBandButton;
    private Button sixthBandButton;

    /**
     * Default band colors
     */
    String[] bandColorNames = {
            ColorBand.YELLOW.getColorName(),
            ColorBand.VIOLET.getColorName(),
            ColorBand.BLACK.getColorName(),
            ColorBand.RED.getColorName(),
            ColorBand.GOLD.getColorName(),
            ColorBand.ORANGE.getColorName()
    };

    /**
     * Codes of the current band colors, all read together by computeResistanceText. Each
     * applyBandColor call replaces only the code its band maps to.
     */
    private String firstDigit;
    private String secondDigit;
    private String thirdDigit;
    private String multiplierCode;
    private String toleranceCode;
    private String tempCoefficientCode;

    // Resistor type band mode
    String bandType;

    //Bands view set
    View fifthBandLayout;
    /**
     * Rows for the fifth and sixth bands. BandModeListener toggles their visibility, and
     * initDefaults hides both to match the four-band start.
     */
    View sixthBandLayout;

    private RadioGroup bandRadioGroup;

    //Instance of resistor canvas view.
    private DrawResistorCanvas resistorCanvas;

    /**
     * The layout is inflated with no parent. bindViews must run before initDefaults, because the
     * defaults write into the bound labels, rows and canvas.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Read layout from XML
        ViewGroup rootView = (ViewGroup) inflater
                .inflate(
                        R.layout.electronics_resistor_color_calculator,
                        null);

        bindViews(rootView);

        // Set default values and views visibility
        initDefaults();

        //MARK: Load ad.
        AdView admobView = (AdView) rootView.findViewById(R.id.adView);
        AdBannerLoader.loadAd(admobView);

//        Set listener for band radio buttons
        bandRadioGroup.setOnCheckedChangeListener(new BandModeListener(this, rootView));


        // savedInstanceState is only logged. Band choices are rebuilt from defaults every time the
        // view is created.
        if(savedInstanceState!=null) {
            Log.d("save","onCreate");
        }


        /*
         Set button listeners; each click opens a color dialog for its band
        */
        firstBandButton.setOnClickListener(new FirstBandClickListener(this));
        // Each of these listeners opens a dialog, and the color picked there returns through a
        // per-band picker callback into applyBandColor.
        secondBandButton.setOnClickListener(new SecondBandClickListener(this));
        thirdBandButton.setOnClickListener(new ThirdBandClickListener(this));
        fourthBandButton.setOnClickListener(new FourthBandClickListener(this));
        fifthBandButton.setOnClickListener(new FifthBandClickListener(this));
        sixthBandButton.setOnClickListener(new ResistorBandClickListener(this));

        //Tracking
        MainActivity.getInstance().sendScreenView(tag);

        return rootView;
    }

    /*
    Initialize values.
    */
    private void initDefaults() {
        // The layout and the starting codes must be set before applyDefaultColors. Each
        // applyBandColor call it makes runs computeResistanceText, which reads the layout and all
        // codes at once. Without them, the very first call would concatenate null digits and fail
        // in parseInt.
        bandType = BandLayout.FOUR_BAND.getLabel();

        fifthBandLayout.setVisibility(View.GONE);
        sixthBandLayout.setVisibility(View.GONE);

        // Indexes follow band order: entries 0 to 2 give digits, 3 the multiplier, 4 the
        // tolerance, and the sixth entry fills tempCoefficientCode. applyDefaultColors then
        // reinterprets the colors for the current layout.
        firstDigit = colorCodes.getDigit(bandColorNames[0]);
        secondDigit = colorCodes.getDigit(bandColorNames[1]);
        thirdDigit = colorCodes.getDigit(bandColorNames[2]);
        multiplierCode = colorCodes.getMultiplierLabel(bandColorNames[3]);
        toleranceCode = colorCodes.getToleranceLabel(bandColorNames[4]);
        tempCoefficientCode = colorCodes.getToleranceLabel(bandColorNames[5]);

        applyDefaultColors();
    }

    /**
     * Builds the readout from the stored codes. The digits are concatenated as strings and parsed,
     * then multiplied by the parsed multiplier. For example, in four-band mode digits "4" and "7"
     * give 47, and a multiplier that parses to 100 gives 4700 before it is formatted with a unit
     * prefix. Five- and six-band layouts use three digits, and thirdDigit is ignored in four-band
     * mode.
     */
    private String computeResistanceText() {
        String resistanceText = "";
        double resistanceValue = 0;

        if(bandType.equals(BandLayout.FOUR_BAND.getLabel())) {
            // A non-numeric digit string makes parseInt throw NumberFormatException, which is not
            // caught here.
            resistanceValue = Integer.parseInt(firstDigit + secondDigit) * UnitConverter.parseValue(multiplierCode);
        } else {
            resistanceValue = Integer.parseInt(firstDigit + secondDigit + thirdDigit) * UnitConverter.parseValue(multiplierCode);
        }

        // Only the six-band layout appends the temperature coefficient after the tolerance,
        // separated by spaces.
        if(bandType.equals(BandLayout.SIX_BAND.getLabel())){
            resistanceText = UnitConverter.formatWithPrefix(resistanceValue, UnitType.RESISTOR) + " "
                    + toleranceCode
                    + " " + tempCoefficientCode;
        } else {
            resistanceText = UnitConverter.formatWithPrefix(resistanceValue, UnitType.RESISTOR) + " "
                    + toleranceCode;
        }

        return resistanceText;
    }

    /*
    Apply defaults color
    */
    final void applyDefaultColors() {
        // Applies bandColorNames to the bands in BandPosition declaration order, pairing the n-th
        // constant with the n-th name; the array holds six names, so more constants would overrun
        // it. Every band is reset, including hidden ones, so colors the user picked are discarded.
        // Each call recomputes the readout, so intermediate texts mix old and new codes, and the
        // text left showing is the one computed after the last position.
        BandPosition[] positions = BandPosition.values();
        int n = 0;
        for(BandPosition position: positions) {
            applyBandColor(bandColorNames[n], position.getLabel());
            n++;
        }
    }

    /*
    Bind Views from layout file
    */
    private void bindViews(ViewGroup rootView) {
        //Binding buttons
        firstBandButton = (Button)rootView.findViewById(R.id.bt_setFirstBandColor);
        secondBandButton = (Button)rootView.findViewById(R.id.bt_setSecondBandColor);
        thirdBandButton = (Button)rootView.findViewById(R.id.bt_setThirdBandColor);
        fourthBandButton = (Button)rootView.findViewById(R.id.bt_setFourthBandColor);
        fifthBandButton = (Button)rootView.findViewById(R.id.bt_setFifthBandColor);
        sixthBandButton = (Button)rootView.findViewById(R.id.bt_setSixthBandColor);

        //Binding radios
        bandRadioGroup = (RadioGroup) rootView.findViewById(R.id.rg_resistorBand);

        fourBandRadio = (RadioButton) rootView.findViewById(R.id.rb_fourBand);
        fiveBandRadio = (RadioButton) rootView.findViewById(R.id.rb_fiveBand);
        sixBandRadio = (RadioButton) rootView.findViewById(R.id.rb_sixBand);

        // The radio texts are set to the BandLayout labels because BandModeListener reads the
        // checked radio's text back as the layout key.
        fourBandRadio.setText(BandLayout.FOUR_BAND.getLabel());
        fiveBandRadio.setText(BandLayout.FIVE_BAND.getLabel());
        sixBandRadio.setText(BandLayout.SIX_BAND.getLabel());

        fifthBandLayout = rootView.findViewById(R.id.linearLayout_fifthBand);
        sixthBandLayout = rootView.findViewById(R.id.linearLayout_sixthBand);

        //Binding Band color
        firstBandColor = (TextView)rootView.findViewById(R.id.tv_firstBandColor);
        secondBandColor = (TextView)rootView.findViewById(R.id.tv_secondBandColor);
        thirdBandColor = (TextView)rootView.findViewById(R.id.tv_thirdBandColor);
        fourthBandColor = (TextView)rootView.findViewById(R.id.tv_forthBandColor);
        fifthBandColor = (TextView) rootView.findViewById(R.id.tv_fifthBandColor);
        sixthBandColor = (TextView)rootView.findViewById(R.id.tv_sixthBandColor);

        //Binding Band code color
        firstBandColorText = (TextView)rootView.findViewById(R.id.tv_firstBandColorText);
        secondBandColorText = (TextView)rootView.findViewById(R.id.tv_secondBandColorText);
        thirdBandColorText = (TextView)rootView.findViewById(R.id.tv_thirdBandColorText);
        fourthBandColorText = (TextView)rootView.findViewById(R.id.tv_fourthBandColorText);
        fifthBandColorText = (TextView)rootView.findViewById(R.id.tv_fifthBandColorText);
        sixthBandColorText = (TextView)rootView.findViewById(R.id.tv_sixthBandColorText);

        //Binding Band code texts
        firstBandCode = (TextView)rootView.findViewById(R.id.tv_firstBandCode);
        secondBandCode = (TextView)rootView.findViewById(R.id.tv_secondBandCode);
        thirdBandCode = (TextView)rootView.findViewById(R.id.tv_thirdBandCode);
        fourthBandCode = (TextView)rootView.findViewById(R.id.tv_fourthBandCode);
        fifthBandCode = (TextView)rootView.findViewById(R.id.tv_fifthBandCode);
        sixthBandCode = (TextView)rootView.findViewById(R.id.tv_sixthBandCode);

        resistorValueText = (TextView)rootView.findViewById(R.id.tv_resistorValue);

        // Canvas that mirrors every applied color. applyBandColor passes it the position label,
        // the color int and the layout.
        resistorCanvas = (DrawResistorCanvas) rootView.findViewById(R.id.canvas_resistor);
    }

    /*
    Method received color of band from band buttons. If color is found band will be painted to selected color
    */
    void applyBandColor(String paletteColor, String bandType) {
        // The parameter bandType is a BandPosition label and shadows the field, while
        // this.bandType is the layout label. Each matching branch sets the band's swatch, name and
        // code label, updates the code that band stands for, recomputes the readout and pushes the
        // color to the canvas. A label matching no position changes nothing.
        Log.d("bandType", "pabapa");

        if (bandType.equals(BandPosition.FIRST_BAND.getLabel())) {
            firstBandColor.setBackgroundColor(colorCodes.getColorRgb(paletteColor));
            firstBandColorText.setText(paletteColor);
            firstBandCode.setText("First Band code: " + colorCodes.getDigit(paletteColor));
            firstDigit = colorCodes.getDigit(paletteColor);
            // Recomputed on every change, so the readout reflects the codes stored so far.
            resistorValueText.setText(computeResistanceText());
            //Call method to set vale of canvas view
            resistorCanvas.setBandValue(bandType, colorCodes.getColorRgb(paletteColor), this.bandType);
        }
        if (bandType.equals(BandPosition.SECOND_BAND.getLabel())) {
            secondBandColor.setBackgroundColor(colorCodes.getColorRgb(paletteColor));
            secondBandColorText.setText(paletteColor);
            secondBandCode.setText("Second Band code: " + colorCodes.getDigit(paletteColor));
            secondDigit = colorCodes.getDigit(paletteColor);
            resistorValueText.setText(computeResistanceText());
            //Call method to set vale of canvas view
            resistorCanvas.setBandValue(bandType, colorCodes.getColorRgb(paletteColor), this.bandType);
        }
        if (bandType.equals(BandPosition.THIRD_BAND.getLabel())) {
            thirdBandColor.setBackgroundColor(colorCodes.getColorRgb(paletteColor));
            thirdBandColorText.setText(paletteColor);
            // In four-band mode the third band is the multiplier: the chosen color replaces
            // multiplierCode and leaves thirdDigit as it was. In the other layouts it is the third
            // significant digit.
            if(this.bandType.equals(BandLayout.FOUR_BAND.getLabel())){
                thirdBandCode.setText("Multiplier: " + colorCodes.getMultiplierLabel(paletteColor));
                multiplierCode = colorCodes.getMultiplierLabel(paletteColor);
                //Call method to set vale of canvas view
                resistorCanvas.setBandValue(bandType, colorCodes.getColorRgb(paletteColor), this.bandType);
            } else {
                thirdBandCode.setText("Third Band code: " + colorCodes.getDigit(paletteColor));
                thirdDigit = colorCodes.getDigit(paletteColor);
                //Call method to set vale of canvas view
                resistorCanvas.setBandValue(bandType, colorCodes.getColorRgb(paletteColor), this.bandType);
            }
            resistorValueText.setText(computeResistanceText());
            //Call method to set vale of canvas view
            resistorCanvas.setBandValue(bandType, colorCodes.getColorRgb(paletteColor), this.bandType);
        }
        if (bandType.equals(BandPosition.FOURTH_BAND.getLabel())) {
            fourthBandColor.setBackgroundColor(colorCodes.getColorRgb(paletteColor));
            fourthBandColorText.setText(paletteColor);
            // The fourth band is the tolerance in four-band mode and the multiplier in five- and
            // six-band modes.
            if(this.bandType.equals(BandLayout.FOUR_BAND.getLabel())){
                fourthBandCode.setText("Tolerance: " + colorCodes.getToleranceLabel(paletteColor));
                toleranceCode = colorCodes.getToleranceLabel(paletteColor);
            }else {
                fourthBandCode.setText("Multiplier: " + colorCodes.getMultiplierLabel(paletteColor));
                multiplierCode = colorCodes.getMultiplierLabel(paletteColor);
            }
            resistorValueText.setText(computeResistanceText());
            //Call method to set vale of canvas view
            resistorCanvas.setBandValue(bandType, colorCodes.getColorRgb(paletteColor), this.bandType);
        }
        if (bandType.equals(BandPosition.FIFTH_BAND.getLabel())) {
            fifthBandColor.setBackgroundColor(colorCodes.getColorRgb(paletteColor));
            fifthBandColorText.setText(paletteColor);
            // The fifth band sets tolerance only in five- and six-band layouts, where it is
            // visible. In four-band mode the fourth band keeps it.
            fifthBandCode.setText("Tolerance: " + colorCodes.getToleranceLabel(paletteColor));
            if (!this.bandType.equals(BandLayout.FOUR_BAND.getLabel())) {
                toleranceCode = colorCodes.getToleranceLabel(paletteColor);
            }
            //Call method to set vale of canvas view
            resistorValueText.setText(computeResistanceText());
            resistorCanvas.setBandValue(bandType, colorCodes.getColorRgb(paletteColor), this.bandType);
        }
        if (bandType.equals(BandPosition.SIXTH_BAND.getLabel())) {
            // The sixth band's label and tempCoefficientCode both come from
            // getTempCoefficientLabel. The readout shows the coefficient only in six-band mode.
            ResistorCodes codes = new ResistorCodes();
            sixthBandColor.setBackgroundColor(codes.getColorRgb(paletteColor));
            sixthBandColorText.setText(paletteColor);
            sixthBandCode.setText("Temp Coefficient: " + codes.getTempCoefficientLabel(paletteColor));
            tempCoefficientCode = colorCodes.getTempCoefficientLabel(paletteColor);
            //Call method to set vale of canvas view
            resistorValueText.setText(computeResistanceText());
            resistorCanvas.setBandValue(bandType, colorCodes.getColorRgb(paletteColor), this.bandType);
        }
    }

    /*
    On Save Instance State
    */
    @Override
    public void onSaveInstanceState(Bundle outBundle) {
        // Nothing is written to outBundle beyond what the superclass stores.
        super.onSaveInstanceState(outBundle);

        Log.d("save", "onSaveInstanceState");
    }

    /*
    Close the color dialog when the fragment pauses
    */
    @Override
    public void onPause() {
        Log.d("DEBUG", "OnPause of HomeFragment");
        super.onPause();

        // A static call: the fragment holds no dialog reference of its own, since each click
        // listener creates its dialog locally.
        ResistorColorDialog.dismissDialog();
    }
}
