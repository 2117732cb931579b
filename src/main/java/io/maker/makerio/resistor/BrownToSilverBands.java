/*
 * Builds a seven-entry list for a SixBandColorLists: BROWN, RED, GREEN, BLUE, VIOLET, then GOLD
 * and SILVER, with ORANGE and YELLOW left out, so GREEN sits at index 2.
 */
package io.maker.makerio.resistor;

import java.util.ArrayList;

class BrownToSilverBands extends ArrayList {

    final SixBandColorLists owner;

    BrownToSilverBands(SixBandColorLists owner) {
        super();
        this.owner = owner;
        this.add(ColorBand.BROWN.getValue());
        this.add(ColorBand.RED.getValue());
        this.add(ColorBand.GREEN.getValue());
        this.add(ColorBand.BLUE.getValue());
        this.add(ColorBand.VIOLET.getValue());
        this.add(ColorBand.GOLD.getValue());
        this.add(ColorBand.SILVER.getValue());
    }
}
