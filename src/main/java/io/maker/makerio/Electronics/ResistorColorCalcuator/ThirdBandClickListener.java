/*
 * Handles a tap on the third band button. It opens a ResistorColorDialog for that band under the
 * fragment's current layout and registers a ThirdBandColorPicker to route the chosen color back.
 */
package io.maker.makerio.Electronics.ResistorColorCalcuator;

import android.view.View;

import io.maker.makerio.resistor.BandPosition;

class ThirdBandClickListener implements View.OnClickListener {
    final ResistorColorFragment fragment;

    ThirdBandClickListener(ResistorColorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ResistorColorDialog colorDialog = new ResistorColorDialog(fragment.getActivity());
        colorDialog.showDialog(fragment.bandType, BandPosition.THIRD_BAND.getLabel());
        colorDialog.setListener(new ThirdBandColorPicker(this));
    }
}
