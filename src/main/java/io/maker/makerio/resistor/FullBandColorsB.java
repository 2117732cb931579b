package io.maker.makerio.resistor;

import java.util.ArrayList;

/**
 * Holds the same ten entries in the same order as FullBandColorsA, and is also tied to a
 * SixBandColorLists owner.
 */
class FullBandColorsB extends ArrayList {

    final SixBandColorLists owner;

    FullBandColorsB(SixBandColorLists owner) {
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
