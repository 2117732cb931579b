/*
 * Reacts to the band-count radio group by reading the checked button's text into the fragment's
 * bandType. It then shows or hides the fifth and sixth band rows to match, and resets every band
 * to its default color so the codes, readout and canvas follow the new layout.
 */
package io.maker.makerio.Electronics.ResistorColorCalcuator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import io.maker.makerio.resistor.BandLayout;

class BandModeListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    final ResistorColorFragment fragment;
    final ViewGroup rootView;

    BandModeListener(ResistorColorFragment fragment, ViewGroup rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // get selected radio button from radioGroup

        RadioButton radioButton = (RadioButton) rootView.findViewById(checkedId);
        // The radio text serves as the layout key, which works because the fragment sets each
        // radio's text to a BandLayout label. Text that matches no label still updates bandType
        // but leaves visibility and colors untouched.
        fragment.bandType = (String) radioButton.getText();

        if (fragment.bandType.equals(BandLayout.FOUR_BAND.getLabel())) {
            fragment.fifthBandLayout.setVisibility(View.GONE);
            fragment.sixthBandLayout.setVisibility(View.GONE);
            fragment.applyDefaultColors();
        }

        if (fragment.bandType.equals(BandLayout.FIVE_BAND.getLabel())) {
            fragment.fifthBandLayout.setVisibility(View.VISIBLE);
            fragment.sixthBandLayout.setVisibility(View.GONE);
            fragment.applyDefaultColors();
        }

        if (fragment.bandType.equals(BandLayout.SIX_BAND.getLabel())) {
            fragment.fifthBandLayout.setVisibility(View.VISIBLE);
            fragment.sixthBandLayout.setVisibility(View.VISIBLE);
            fragment.applyDefaultColors();
        }
    }
}
