/*
 * Builds a raw list of nine color label strings, brown through white, and keeps the
 * SixBandColorLists it was given.
 */
package io.maker.makerio.resistor;

import java.util.ArrayList;

// Colors usable for the leading digit band (black excluded).
class DigitColorList extends ArrayList {

	final SixBandColorLists lists;

	/**
	 * Insertion order follows digit value, so index i holds the color for digit i + 1 (index 0 is
	 * brown for 1, index 8 is white for 9).
	 */
	DigitColorList(SixBandColorLists lists) {
		this.lists = lists;
		this.add(ColorBand.BROWN.getLabel());
		this.add(ColorBand.RED.getLabel());
		this.add(ColorBand.ORANGE.getLabel());
		this.add(ColorBand.YELLOW.getLabel());
		this.add(ColorBand.GREEN.getLabel());
		this.add(ColorBand.BLUE.getLabel());
		this.add(ColorBand.VIOLET.getLabel());
		this.add(ColorBand.GRAY.getLabel());
		this.add(ColorBand.WHITE.getLabel());
	}
}
