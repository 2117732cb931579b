/*
 * Handles a tap on the fourth band button. It opens a ResistorColorDialog for that band under the
 * fragment's current layout and registers a FourthBandColorPicker to route the chosen color back.
 */
package io.maker.makerio.Electronics.ResistorColorCalcuator;

import android.view.View;

import io.maker.makerio.resistor.BandPosition;

class FourthBandClickListener implements View.OnClickListener {
    final ResistorColorFragment fragment;

    FourthBandClickListener(ResistorColorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ResistorColorDialog colorDialog = new ResistorColorDialog(fragment.getActivity());
        colorDialog.showDialog(fragment.bandType, BandPosition.FOURTH_BAND.getLabel());
        colorDialog.setListener(new FourthBandColorPicker(this));
    }
}
