/*
 * Fills a six-entry list for a SixBandColorLists with BROWN, RED, ORANGE, YELLOW, BLUE and VIOLET;
 * GREEN is skipped, so BLUE lands at index 4 and VIOLET at index 5.
 */
package io.maker.makerio.resistor;

import java.util.ArrayList;

class BrownToVioletBands extends ArrayList {

    final SixBandColorLists owner;

    BrownToVioletBands(SixBandColorLists owner)  {
        super();
        this.owner = owner;
        this.add(ColorBand.BROWN.getValue());
        this.add(ColorBand.RED.getValue());
        this.add(ColorBand.ORANGE.getValue());
        this.add(ColorBand.YELLOW.getValue());
        this.add(ColorBand.BLUE.getValue());
        this.add(ColorBand.VIOLET.getValue());
    }
}
