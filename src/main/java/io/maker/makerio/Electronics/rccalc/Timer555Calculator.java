/*
 * Hosts the 555 timer screen. onCreateView inflates the layout, loads the ad banner, finds the
 * wave canvas, the three containers and the element radio group, and builds the astable,
 * monostable and PWM panels on them. The mode radio group then decides which panel is live:
 * onCheckedChanged hides the other two panels before resetting the chosen one. onPause closes any
 * value dialog still open.
 */
package io.maker.makerio.Electronics.rccalc;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdView;

import io.maker.makerio.MainActivity;
import io.maker.makerio.R;
import io.maker.makerio.WaveForm.DrawWaveForm;
import io.maker.makerio.b.AdBannerLoader;
import io.maker.makerio.b.ValueDialogHelper;

/**
 * 555 timer: the astable, monostable and PWM panels share the same containers, and the mode
 * radios show one panel at a time.
 */
public class Timer555Calculator extends Fragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * The simple class name, sent as the screen name when the view is created.
     */
    private final String tag = getClass().getSimpleName();
    AstablePanel astablePanel;
    TimerPanel monostablePanel;
    PwmPanel pwmPanel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setActionBarTitle("555 Timer Calculator");
        View rootView = inflater.inflate(R.layout.electronics_timer555_calculator, container, false);
        AdBannerLoader.loadAd((AdView) rootView.findViewById(R.id.adView));

        DrawWaveForm waveForm = (DrawWaveForm) rootView.findViewById(R.id.signature_canvas);
        LinearLayout buttons = (LinearLayout) rootView.findViewById(R.id.ll_buttons);
        LinearLayout results = (LinearLayout) rootView.findViewById(R.id.ll_results);
        LinearLayout checks = (LinearLayout) rootView.findViewById(R.id.ll_checks);
        RadioGroup elements = (RadioGroup) rootView.findViewById(R.id.rg_elements);

        // The layout's dark theme: the panels' light texts stand on a dark ground.
        Context context = rootView.getContext();
        // AstablePanel's constructor already calls its setUp, so its views are visible until the
        // mode handling below hides them.
        astablePanel = new AstablePanel(context, buttons, results, checks, elements, waveForm);
        monostablePanel = new TimerPanel(context, buttons, results, elements);
        pwmPanel = new PwmPanel(context, buttons, results, checks, elements, waveForm);

        RadioGroup modes = (RadioGroup) rootView.findViewById(R.id.rg_mode);
        modes.setOnCheckedChangeListener(this);
        // Calling the handler by hand applies the mode checked in the layout at start, because the
        // listener fires only on later changes. If nothing is checked the id is -1, no case
        // matches, and every panel stays as constructed.
        onCheckedChanged(modes, modes.getCheckedRadioButtonId());

        MainActivity.getInstance().sendScreenView(tag);
        return rootView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case hides the other two panels first and only then resets the chosen one, so the
        // chosen panel's views are the last visibility change.
        switch (checkedId) {
            case R.id.rb_astable:
                monostablePanel.hideAll();
                pwmPanel.hideControls();
                astablePanel.setUp();
                break;
            case R.id.rb_monostable:
                astablePanel.hide();
                pwmPanel.hideControls();
                monostablePanel.reset();
                break;
            case R.id.rb_pwm:
                astablePanel.hide();
                monostablePanel.hideAll();
                pwmPanel.reset();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // dismissDialog is static and takes no argument, so it is not tied to a particular helper
        // created by a panel.
        ValueDialogHelper.dismissDialog();
    }
}
