package io.maker.makerio.resistor;

import java.util.ArrayList;

/**
 * Holds the same seven entries as BlackToSilverBandsB, but its owner is a SixBandColorLists.
 */
class BlackToSilverBandsA extends ArrayList {

    final SixBandColorLists owner;

    BlackToSilverBandsA(SixBandColorLists owner)  {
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
