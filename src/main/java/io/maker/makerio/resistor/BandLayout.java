/*
 * Defines the three band-count layouts, each carrying a display label read through getLabel.
 */
package io.maker.makerio.resistor;

public enum BandLayout {
	FOUR_BAND("Four Band"),
	FIVE_BAND("Five Band"),
	SIX_BAND("Six Band");

	private final String label;

	BandLayout(String label) {
		this.label = label;
	}

	public String getLabel() {
		return this.label;
	}
}
