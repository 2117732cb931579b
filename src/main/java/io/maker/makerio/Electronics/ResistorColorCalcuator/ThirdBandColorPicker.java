/*
 * Dialog callback that passes the chosen color name to the fragment's applyBandColor as the third
 * band, reaching the fragment through its creating click listener.
 */
package io.maker.makerio.Electronics.ResistorColorCalcuator;

import io.maker.makerio.resistor.BandPosition;

class ThirdBandColorPicker implements BandColorSelectionCallback {
    final ThirdBandClickListener clickListener;

    ThirdBandColorPicker(ThirdBandClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onColorSelected(String colorName) {
        clickListener.fragment.applyBandColor(colorName, BandPosition.THIRD_BAND.getLabel());
    }
}
