package io.maker.makerio.resistor;

import java.util.ArrayList;

public class BandColorLists2 {
	/**
	 * Each list is built once per BandColorLists2, and the getters return that same object, so a
	 * change made by one caller shows in every later call.
	 */
	ArrayList digitColors = new DigitColorList(this);
	ArrayList multiplierColors = new FullBandColorsA(this);
	ArrayList toleranceColors = new FullBandColorsB(this);
	ArrayList tempCoefficientColors = new BlackToSilverBandsA(this);
	ArrayList fifthBandColors = new BrownToSilverBands(this);
	ArrayList sixthBandColors = new BrownToVioletBands(this);

	public ArrayList getDigitColors() {
		return this.digitColors;
	}

	public ArrayList getMultiplierColors() {
		return this.multiplierColors;
	}

	public ArrayList getToleranceColors() {
		return this.toleranceColors;
	}

	public ArrayList getTempCoefficientColors() {
		return this.tempCoefficientColors;
	}

	public ArrayList getFifthBandColors() {
		return this.fifthBandColors;
	}

	public ArrayList getSixthBandColors() {
		return this.sixthBandColors;
	}
}
