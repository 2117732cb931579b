/*
 * Quantities with their unit symbols, appended by formatWithPrefix and stripped from spinner
 * entries before a prefix is parsed.
 */
package io.maker.makerio.b;

public enum UnitType {

	PERCENTAGE("%"), FREQUENCY("Hz"), VOLTAGE("V"), RESISTOR("\u2126"), CURRENT("A"), WATTS("W"), CAPACITOR(
			"F"), INDUCTOR("H"), ENERGY_CHARGE("Ah"), NONE(""), TIME("s");

	private final String symbol;

	private UnitType(String symbol) {
		this.symbol = symbol;
	}

	public String getSymbol() {
		return symbol;
	}

}
