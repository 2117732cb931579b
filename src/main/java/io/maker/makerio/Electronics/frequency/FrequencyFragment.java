/*
 * Builds the frequency calculator screen: it binds the views, starts the wave drawing as a sine at
 * slider position zero, and attaches one listener object per control. Each listener holds this
 * fragment and writes its package-private fields directly. The sliders redraw the wave and rewrite
 * their label, the two set buttons open a value dialog whose pick replaces frequencyScale or
 * amplitudeScale, and the switch shows or hides the drawing. Three doubles go into the
 * instance-state bundle and are read back when the view is created again, and pausing closes any
 * open value dialog.
 */
package io.maker.makerio.Electronics.frequency;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import io.maker.makerio.MainActivity;
import io.maker.makerio.R;
import io.maker.makerio.WaveForm.DrawWaveForm;
import io.maker.makerio.WaveForm.WaveType;
import io.maker.makerio.b.AdBannerLoader;
import io.maker.makerio.b.UnitConverter;
import io.maker.makerio.b.UnitType;
import io.maker.makerio.b.ValueDialogHelper;

public class FrequencyFragment extends Fragment {

    /**
     * Sent as the screen name when the view is created.
     */
    private static String tag = FrequencyFragment.class.getSimpleName();
    Button setAmplitudeButton;
    Button setFrequencyButton;
    RadioGroup waveTypeGroup;
    RadioButton sineRadio;
    RadioButton triangleRadio;
    RadioButton squareRadio;
    DrawWaveForm waveForm;
    /**
     * Value the frequency label starts from: showFrequency divides it by the step's divisor, and
     * FrequencyPickListener replaces it with the picked value.
     */
    double frequencyScale = 10;
    /**
     * Full-scale voltage: AmplitudeSeekListener multiplies it by the slider fraction, and
     * AmplitudePickListener replaces it with the picked value.
     */
    double amplitudeScale = 10;
    TextView frequencyText;
    TextView phaseText;
    TextView amplitudeText;
    TextView periodText;
    View emptySpace;
    private SwitchCompat schematicSwitch;
    /**
     * This field and the two below are written to and read from the instance-state bundle.
     */
    private double phaseValue = 0;
    private double amplitudeValue = 5;
    private double savedFrequency = 10;

    /* Maps valueIn linearly from the base range onto the limit range. */
    final double scale(final double valueIn, final double baseMin, final double baseMax,
                       final double limitMin, final double limitMax) {
        // Example: progress 50 on 0..100 mapped onto 0..360 gives 360 × 50 / 100 + 0 = 180. Equal
        // baseMin and baseMax divide by zero, giving Infinity or NaN rather than an exception.
        return ((limitMax - limitMin) * (valueIn - baseMin) / (baseMax - baseMin)) + limitMin;
    }

    /**
     * Shows frequencyScale at the slider's step and its period, the reciprocal. The divisor is 1,
     * 2 and 4: from 66, where DrawWaveForm's third step starts, it grows by one more cycle.
     * Example: scale 10 below 33 gives 10 Hz and 0.1 s. A scale of 0 gives Infinity, not an
     * exception.
     */
    void showFrequency() {
        int step = waveForm.getFrequency();
        int divisor = step + (step >= 2 ? 2 : 1);
        frequencyText.setText(UnitConverter.formatWithPrefix(frequencyScale / divisor, UnitType.FREQUENCY));
        periodText.setText(UnitConverter.formatWithPrefix(divisor / frequencyScale, UnitType.TIME));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's layout attributes are not applied by a parent at inflate
        // time.
        final ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.electronics_frequency_calculator, null);

        /*ADVIEW*/
        AdBannerLoader.loadAd((AdView) rootView.findViewById(R.id.adView));

        /* BUTTONS */
        setFrequencyButton = (Button) rootView.findViewById(R.id.bt_setR1Value);
        setAmplitudeButton = (Button) rootView.findViewById(R.id.bt_setVinValue);

        /* RADIO BUTTON */
        waveTypeGroup = (RadioGroup) rootView.findViewById(R.id.rg_all_elements);
        sineRadio = (RadioButton) rootView.findViewById(R.id.rb_draw_sine_wave);
        triangleRadio = (RadioButton) rootView.findViewById(R.id.rb_draw_triangle_wave);
        squareRadio = (RadioButton) rootView.findViewById(R.id.rb_draw_square_wave);

        /* FREQUENCY DRAW */
        waveForm = (DrawWaveForm) rootView.findViewById(R.id.signature_canvas);
        // The sliders are kept only in locals, so after this method only their listeners hold
        // them.
        final SeekBar frequencySeekBar = (SeekBar) rootView.findViewById(R.id.seekBar);
        final SeekBar phaseSeekBar = (SeekBar) rootView.findViewById(R.id.seekBar_setPhase);
        final SeekBar amplitudeSeekBar = (SeekBar) rootView.findViewById(R.id.seekBar_setAmplitude);
        frequencyText = (TextView) rootView.findViewById(R.id.textView_frequency);
        phaseText = (TextView) rootView.findViewById(R.id.textView_phase);
        amplitudeText = (TextView) rootView.findViewById(R.id.textView_amplitude);
        periodText = (TextView) rootView.findViewById(R.id.textView_period);

        /*SCHEMATIC*/
        schematicSwitch = (SwitchCompat) rootView.findViewById(R.id.switchSchematic);
        emptySpace = rootView.findViewById(R.id.emptySpace);

        // These keys must match the ones written in onSaveInstanceState. Missing keys come back
        // as 0.
        if (savedInstanceState != null) {
            savedFrequency = savedInstanceState.getDouble("mFrequencyValue");
            phaseValue = savedInstanceState.getDouble("mPhaseValue");
            amplitudeValue = savedInstanceState.getDouble("mAmplitudeValue");
            Log.d("save", "onCreate");
        }

        // Starts the drawing as a sine wave with frequency, phase and amplitude at position zero.
        // The listeners below later push slider progress through these same setters.
        waveForm.setWaveTypeAndDraw(WaveType.SINE_WAVE);
        waveForm.setFrequencyAndDraw(0);
        waveForm.setPhaseAndDraw(0);
        waveForm.setAmplitudeAndDraw(0);

        // The listeners read the fields bound above, so every view must be bound before any
        // listener is attached.
        waveTypeGroup.setOnCheckedChangeListener(new WaveTypeListener(this));

        setFrequencyButton.setOnClickListener(new SetFrequencyClickListener(this));

        setAmplitudeButton.setOnClickListener(new SetAmplitudeClickListener(this));

        schematicSwitch.setOnCheckedChangeListener(new SchematicToggleListener(this));

        frequencySeekBar.setOnSeekBarChangeListener(new FrequencySeekListener(this));

        phaseSeekBar.setOnSeekBarChangeListener(new PhaseSeekListener(this));

        amplitudeSeekBar.setOnSeekBarChangeListener(new AmplitudeSeekListener(this));
        // Reports the screen through the activity singleton, which is called with no null check.
        MainActivity.getInstance().sendScreenView(tag);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("save", "onSaveInstanceState");
        outState.putDouble("mFrequencyValue", savedFrequency);
        outState.putDouble("mPhaseValue", phaseValue);
        outState.putDouble("mAmplitudeValue", amplitudeValue);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.d("DEBUG", "OnPause of HomeFragment");
        super.onPause();
        // Closes an open value dialog through a static call, so no reference to the helper made in
        // a click listener is needed.
        ValueDialogHelper
                .dismissDialog();

    }

}
