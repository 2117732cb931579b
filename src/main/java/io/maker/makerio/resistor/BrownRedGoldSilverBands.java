/*
 * Fills a four-entry list for a FiveBandColorLists with the BROWN, RED, GOLD and SILVER band
 * values in that order, the same entries as BrownToSilverBandSet.
 */
package io.maker.makerio.resistor;

import java.util.ArrayList;

class BrownRedGoldSilverBands extends ArrayList {

    final FiveBandColorLists owner;

    BrownRedGoldSilverBands(FiveBandColorLists owner) {
        super();
        this.owner = owner;
        this.add(ColorBand.BROWN.getValue());
        this.add(ColorBand.RED.getValue());
        this.add(ColorBand.GOLD.getValue());
        this.add(ColorBand.SILVER.getValue());
    }
}
