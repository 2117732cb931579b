/*
 * Fills an ordered list for a FiveBandColorLists with seven band colour values, BLACK through
 * YELLOW followed by GOLD and SILVER, the same entries BlackToSilverBandsA holds.
 */
package io.maker.makerio.resistor;

import java.util.ArrayList;

class BlackToSilverBandsB extends ArrayList {

    final FiveBandColorLists owner;

    BlackToSilverBandsB(FiveBandColorLists owner)  {
        super();
        this.owner = owner;
        this.add(ColorBand.BLACK.getValue());
        this.add(ColorBand.BROWN.getValue());
        this.add(ColorBand.RED.getValue());
        this.add(ColorBand.ORANGE.getValue());
        this.add(ColorBand.YELLOW.getValue());
        this.add(ColorBand.GOLD.getValue());
        this.add(ColorBand.SILVER.getValue());
    }
}
