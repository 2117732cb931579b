/*
 * Lists four tolerance choices whose labels equal the matching keys in ResistorCodes.
 */
package io.maker.makerio.resistor;

public enum ToleranceType {
	ONE_PCENT("±1%"),
	TWO_PCENT("±2%"),
	FIVE_PCENT("±5%"),
	TEN_PCENT("±10%");

	private final String label;

	ToleranceType(String label) {
		this.label = label;
	}

	public String getLabel() {
		return this.label;
	}
}
