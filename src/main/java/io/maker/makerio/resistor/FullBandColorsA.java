package io.maker.makerio.resistor;

import java.util.ArrayList;

/**
 * Ten colours, BLACK through WHITE, owned by a SixBandColorLists. Index 0 is BLACK and index 9 is
 * WHITE.
 */
class FullBandColorsA extends ArrayList {

    final SixBandColorLists owner;

    FullBandColorsA(SixBandColorLists owner) {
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
