/*
 * Dialog callback for the fourth band. It paints the fragment's fourth swatch and name label
 * directly, then passes the color name to applyBandColor, which updates the swatch, code label,
 * stored code, resistance readout and canvas.
 */
package io.maker.makerio.Electronics.ResistorColorCalcuator;

import io.maker.makerio.resistor.BandPosition;
import io.maker.makerio.resistor.ResistorCodes;

class FourthBandColorPicker implements BandColorSelectionCallback {
    final FourthBandClickListener clickListener;

    FourthBandColorPicker(FourthBandClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onColorSelected(String colorName) {
        ResistorCodes codes = new ResistorCodes();
        clickListener.fragment.fourthBandColor.setBackgroundColor(codes.getColorRgb(colorName));
        clickListener.fragment.fourthBandColorText.setText(colorName);
        clickListener.fragment.applyBandColor(colorName, BandPosition.FOURTH_BAND.getLabel());
    }
}
