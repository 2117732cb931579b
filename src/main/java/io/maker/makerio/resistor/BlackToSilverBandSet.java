/*
 * Builds a fixed, ordered list of nine band colour values for a FourBandColorLists: BLACK through
 * BLUE, then GOLD and SILVER, with VIOLET, GRAY and WHITE left out, so GOLD sits at index 7.
 */
package io.maker.makerio.resistor;

import java.util.ArrayList;

class BlackToSilverBandSet extends ArrayList {

    final FourBandColorLists owner;

    BlackToSilverBandSet(FourBandColorLists owner) {
        super();
        this.owner = owner;
        this.add(ColorBand.BLACK.getValue());
        this.add(ColorBand.BROWN.getValue());
        this.add(ColorBand.RED.getValue());
        this.add(ColorBand.ORANGE.getValue());
        this.add(ColorBand.YELLOW.getValue());
        this.add(ColorBand.GREEN.getValue());
        this.add(ColorBand.BLUE.getValue());
        this.add(ColorBand.GOLD.getValue());
        this.add(ColorBand.SILVER.getValue());
    }
}
