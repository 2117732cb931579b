/*
 * Forwards a chosen colour to the resistor fragment, always tagged with the SIXTH_BAND label.
 */
package io.maker.makerio.Electronics.ResistorColorCalcuator;

import io.maker.makerio.resistor.BandPosition;

class BandColorSelectionListener implements BandColorSelectionCallback
{

  final ResistorBandClickListener bandListener;

  BandColorSelectionListener(ResistorBandClickListener bandClickListener)
  {
    this.bandListener = bandClickListener;
  }

  @Override
  public void onColorSelected(String selectedColor)
  {
    bandListener.parent.applyBandColor(selectedColor, BandPosition.SIXTH_BAND.getLabel());
  }

}
