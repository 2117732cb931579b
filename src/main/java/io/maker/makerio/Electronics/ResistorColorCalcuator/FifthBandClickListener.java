/*
 * Handles a tap on the fifth band button. It opens a ResistorColorDialog for that band under the
 * fragment's current layout and registers a FifthBandColorPicker to route the chosen color back.
 */
package io.maker.makerio.Electronics.ResistorColorCalcuator;

import android.view.View;

import io.maker.makerio.resistor.BandPosition;

class FifthBandClickListener implements View.OnClickListener {
    final ResistorColorFragment fragment;

    FifthBandClickListener(ResistorColorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ResistorColorDialog colorDialog = new ResistorColorDialog(fragment.getActivity());
        colorDialog.showDialog(fragment.bandType, BandPosition.FIFTH_BAND.getLabel());
        colorDialog.setListener(new FifthBandColorPicker(this));
    }
}
