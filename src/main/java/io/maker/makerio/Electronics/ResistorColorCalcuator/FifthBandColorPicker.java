/*
 * Dialog callback that passes the chosen color name to the fragment's applyBandColor as the fifth
 * band, reaching the fragment through its creating click listener.
 */
package io.maker.makerio.Electronics.ResistorColorCalcuator;

import io.maker.makerio.resistor.BandPosition;

class FifthBandColorPicker implements BandColorSelectionCallback {
    final FifthBandClickListener clickListener;

    FifthBandColorPicker(FifthBandClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onColorSelected(String colorName) {
        clickListener.fragment.applyBandColor(colorName, BandPosition.FIFTH_BAND.getLabel());
    }
}
