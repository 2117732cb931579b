/*
 * Builds a nine-entry list for a FourBandColorLists with every colour from BROWN to WHITE but no
 * BLACK, so index 0 is BROWN and index 8 is WHITE; BrownToWhiteBands holds the same entries.
 */
package io.maker.makerio.resistor;

import java.util.ArrayList;

class BrownToWhiteBandSet extends ArrayList {

    final FourBandColorLists owner;

    BrownToWhiteBandSet(FourBandColorLists owner) {
        super();
        this.owner = owner;
        this.add(ColorBand.BROWN.getValue());
        this.add(ColorBand.RED.getValue());
        this.add(ColorBand.ORANGE.getValue());
        this.add(ColorBand.YELLOW.getValue());
        this.add(ColorBand.GREEN.getValue());
        this.add(ColorBand.BLUE.getValue());
        this.add(ColorBand.VIOLET.getValue());
        this.add(ColorBand.GRAY.getValue());
        this.add(ColorBand.WHITE.getValue());
    }
}
