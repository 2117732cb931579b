/*
 * Lists the standard resistor value series from E12 to E192, each labelled with a string equal to
 * its constant name.
 */
package io.maker.makerio.resistor;

/**
 * Labels are the series names ResistorFragment's spinner shows and ESeriesNearest.snapToSeries
 * matches.
 */
public enum ESeries {
	E12("E12"),
	E24("E24"),
	E48("E48"),
	E96("E96"),
	E192("E192");

	private final String label;

	ESeries(String label) {
		this.label = label;
	}

	public String getLabel() {
		return this.label;
	}
}
