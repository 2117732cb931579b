/*
 * Fills an ordered list for a FiveBandColorLists with the ten band colour values from BLACK to
 * WHITE; because add appends in call order, BLACK is index 0 and WHITE index 9, matching
 * BlackToWhiteBandsB.
 */
package io.maker.makerio.resistor;

import java.util.ArrayList;

class BlackToWhiteBands extends ArrayList {

    final FiveBandColorLists owner;

    BlackToWhiteBands(FiveBandColorLists owner) {
        super();
        this.owner = owner;
        this.add(ColorBand.BLACK.getValue());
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
