/*
 * Dialog callback that passes the chosen color name to the fragment's applyBandColor as the second
 * band, reaching the fragment through its creating click listener.
 */
package io.maker.makerio.Electronics.ResistorColorCalcuator;

import io.maker.makerio.resistor.BandPosition;

class SecondBandColorPicker implements BandColorSelectionCallback {
    final SecondBandClickListener clickListener;

    SecondBandColorPicker(SecondBandClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onColorSelected(String colorName) {
        clickListener.fragment.applyBandColor(colorName, BandPosition.SECOND_BAND.getLabel());
    }
}
