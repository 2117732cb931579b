/*
 * Metric prefixes from tera down to pico, each holding the symbol used in parsing and formatting.
 * NONE has an empty symbol.
 */
package io.maker.makerio.b;

/**
 * Metric prefixes and their symbols
 */
public enum MetricPrefix {
	TERA("T"), GIGA("G"), MEGA("M"), KILO("k"), HECTO("h"), DECA("da"), NONE(
			""), DECI("d"), CENTI("c"), MILLI("m"), MICRO("\u03bc"), NANO("n"), PICO(
			"p");

	private final String symbol;

	private MetricPrefix(String symbol) {
		this.symbol = symbol;
	}

	public String getSymbol() {
		return symbol;
	}
}
