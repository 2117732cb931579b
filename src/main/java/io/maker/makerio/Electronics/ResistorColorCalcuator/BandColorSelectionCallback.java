/*
 * Callback that receives the colour name chosen in ResistorColorDialog.
 */
package io.maker.makerio.Electronics.ResistorColorCalcuator;

public abstract interface BandColorSelectionCallback
{
  public abstract void onColorSelected(String colour);
}
