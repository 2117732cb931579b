/*
 * Builds a four-entry list of band values for a FourBandColorLists, BROWN at index 0, then RED,
 * GOLD, and SILVER at index 3.
 */
package io.maker.makerio.resistor;

import java.util.ArrayList;

class BrownToSilverBandSet extends ArrayList {

    final FourBandColorLists owner;

    BrownToSilverBandSet(FourBandColorLists owner) {
        super();
        this.owner = owner;
        this.add(ColorBand.BROWN.getValue());
        this.add(ColorBand.RED.getValue());
        this.add(ColorBand.GOLD.getValue());
        this.add(ColorBand.SILVER.getValue());
    }
}
