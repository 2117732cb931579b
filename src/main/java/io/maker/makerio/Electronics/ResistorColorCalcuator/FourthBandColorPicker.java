package io.maker.makerio.Electronics.ResistorColorCalcuator;

import io.maker.makerio.resistor.BandPosition;
import io.maker.makerio.resistor.ResistorCodes;

/**
 * Sets the fourth band's swatch and name here. applyBandColor then sets them again, along with the
 * code text, the value and the canvas.
 */
class FourthBandColorPicker implements BandColorSelectionCallback {
    final FourthBandClickListener clickListener;

    FourthBandColorPicker(FourthBandClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onColorSelected(String objValue) {
        ResistorCodes _codes = new ResistorCodes();
        clickListener.fragment.fourthBandColor.setBackgroundColor(_codes.getColorRgb(objValue));
        clickListener.fragment.fourthBandColorText.setText(objValue);
        clickListener.fragment.applyBandColor(objValue, BandPosition.FOURTH_BAND.getLabel());
    }
}
