/*
 * Builds the same ten-entry BLACK-to-WHITE list as BlackToWhiteBands, also for a
 * FiveBandColorLists owner, so a colour's index equals its position in the run: BLACK 0, GREEN 5,
 * WHITE 9.
 */
package io.maker.makerio.resistor;

import java.util.ArrayList;

class BlackToWhiteBandsB extends ArrayList {

    final FiveBandColorLists owner;

    BlackToWhiteBandsB(FiveBandColorLists owner)  {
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
