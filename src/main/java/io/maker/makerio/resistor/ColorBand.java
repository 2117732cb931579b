/*
 * Enumerates resistor band colours, each carrying one display string. getLabel, getValue and
 * getColorName all return that same string, so callers may use any of them interchangeably.
 */
package io.maker.makerio.resistor;

/**
 * The twelve band colours; the display name is both the text the colour dialog shows and the key
 * ResistorCodes looks up.
 */
public enum ColorBand {
	BLACK("Black"),
	BROWN("Brown"),
	RED("Red"),
	ORANGE("Orange"),
	YELLOW("Yellow"),
	GREEN("Green"),
	BLUE("Blue"),
	VIOLET("Violet"),
	GRAY("Gray"),
	WHITE("White"),
	GOLD("Gold"),
	SILVER("Silver");

	private final String label;

	ColorBand(String label) {
		this.label = label;
	}

	public String getLabel() {
		return this.label;
	}

	public String getValue() {
		return this.label;
	}

	public String getColorName() {
		return this.label;
	}
}
