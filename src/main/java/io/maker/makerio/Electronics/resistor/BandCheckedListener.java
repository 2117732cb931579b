package io.maker.makerio.Electronics.resistor;

import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import io.maker.makerio.resistor.BandLayout;

/**
 * Switches the band layout. bandType is taken from the button text, which bindViews set to the
 * BandLayout labels.
 */
class BandCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final ResistorFragment fragment;
    final ViewGroup rootView;

    BandCheckedListener(ResistorFragment fragment, ViewGroup viewGroup) {
        this.fragment = fragment;
        this.rootView = viewGroup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //Reference the currently selected button within rootView
        RadioButton selectedBandButton = (RadioButton) this.rootView.findViewById(checkedId);

        //Store the selected band layout
        this.fragment.bandType = (String) selectedBandButton.getText();

        //Five and six band layouts support a minimum of 1 ohm
        boolean requiresThreeDigits = this.fragment.bandType.equals(BandLayout.FIVE_BAND.getLabel())
                || this.fragment.bandType.equals(BandLayout.SIX_BAND.getLabel());
        if (requiresThreeDigits)
        {
            // Five and six band colors read the first character of the value as a digit, so a
            // value below 1 left over from the four band layout is raised to 1, and one above 10M
            // lowered to 10M, before redrawing.
            if (this.fragment.value < 1)
            {
                this.fragment.value = 1;
            }
            else if (this.fragment.value > 10000000)
            {
                this.fragment.value = 10000000;
            }
        }

        this.fragment.updateDisplay();
    }
}
