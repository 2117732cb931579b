/*
 * Dialog callback that passes the chosen color name to the fragment's applyBandColor as the first
 * band, reaching the fragment through its creating click listener.
 */
package io.maker.makerio.Electronics.ResistorColorCalcuator;

import io.maker.makerio.resistor.BandPosition;

class FirstBandColorPicker implements BandColorSelectionCallback {
    final FirstBandClickListener clickListener;

    FirstBandColorPicker(FirstBandClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onColorSelected(String colorName) {
        clickListener.fragment.applyBandColor(colorName, BandPosition.FIRST_BAND.getLabel());
    }
}
