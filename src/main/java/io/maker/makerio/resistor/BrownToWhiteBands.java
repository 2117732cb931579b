/*
 * Fills a nine-entry list for a FiveBandColorLists with the colours BROWN through WHITE, BLACK
 * omitted, so each index is one less than in the BLACK-to-WHITE lists: WHITE is 8, not 9.
 */
package io.maker.makerio.resistor;

import java.util.ArrayList;

class BrownToWhiteBands extends ArrayList {

    final FiveBandColorLists owner;

    BrownToWhiteBands(FiveBandColorLists owner) {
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
