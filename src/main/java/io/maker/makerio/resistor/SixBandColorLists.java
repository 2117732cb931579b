/*
 * Builds the six per-band colour lists, first to sixth, each from a separate ArrayList subclass
 * that is handed this holder. Each list is returned through a getter named after its band
 * position.
 */
package io.maker.makerio.resistor;

import java.util.ArrayList;

public class SixBandColorLists {
	/**
	 * Each list is built once per SixBandColorLists, and the getters return that same object, so a
	 * change made by one caller shows in every later call.
	 */
	ArrayList firstBandColors = new DigitColorList(this);
	ArrayList secondBandColors = new FullBandColorsA(this);
	ArrayList thirdBandColors = new FullBandColorsB(this);
	/**
	 * Field order fixes construction order, so a list built here gets an owner whose fifth and
	 * sixth lists are still null.
	 */
	ArrayList fourthBandColors = new BlackToSilverBandsA(this);
	ArrayList fifthBandColors = new BrownToSilverBands(this);
	ArrayList sixthBandColors = new BrownToVioletBands(this);

	public ArrayList getFirstBandColors() {
		return this.firstBandColors;
	}

	public ArrayList getSecondBandColors() {
		return this.secondBandColors;
	}

	public ArrayList getThirdBandColors() {
		return this.thirdBandColors;
	}

	public ArrayList getFourthBandColors() {
		return this.fourthBandColors;
	}

	public ArrayList getFifthBandColors() {
		return this.fifthBandColors;
	}

	public ArrayList getSixthBandColors() {
		return this.sixthBandColors;
	}
}
