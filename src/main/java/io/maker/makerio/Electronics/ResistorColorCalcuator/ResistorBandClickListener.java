/*
 * On a click, opens a ResistorColorDialog for the fragment's current band layout at the sixth band
 * position. The chosen colour comes back through BandColorSelectionListener.
 */
package io.maker.makerio.Electronics.ResistorColorCalcuator;

import android.view.View;

import io.maker.makerio.resistor.BandPosition;

class ResistorBandClickListener implements View.OnClickListener
{

  final ResistorColorFragment parent;

  ResistorBandClickListener(ResistorColorFragment resistorColorFragment)
  {
    this.parent = resistorColorFragment;
  }

  @Override
  public void onClick(View v)
  {
    ResistorColorDialog dialog = new ResistorColorDialog(parent.getActivity());
    dialog.showDialog(parent.bandType, BandPosition.SIXTH_BAND.getLabel());
    // Set after showDialog. The listener is read only when a button changes state, and a null
    // listener is skipped.
    dialog.setListener(new BandColorSelectionListener(this));
  }

}
