/*
 * Names the six band positions in order, each paired with an ordinal display label such as "1st
 * Band".
 */
package io.maker.makerio.resistor;

public enum BandPosition {
	FIRST_BAND("1st Band"),
	SECOND_BAND("2nd Band"),
	THIRD_BAND("3rd Band"),
	FOURTH_BAND("4th Band"),
	FIFTH_BAND("5th Band"),
	SIXTH_BAND("6th Band");

	private final String label;

	BandPosition(String label) {
		this.label = label;
	}

	public String getLabel() {
		return this.label;
	}
}
