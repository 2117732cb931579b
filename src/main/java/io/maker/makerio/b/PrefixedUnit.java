/*
 * Each constant's symbol joins a prefix symbol and a unit symbol; for example KILO_OHM is "k" plus
 * "Ω", giving "kΩ". UnitConverter.getCommonUnits offers some of these in the value dialog, and
 * ValueSetClickListener strips the unit symbol again to recover the prefix.
 */
package io.maker.makerio.b;

/**
 * This class contains the most relevant units which are prefixed
 */
public enum PrefixedUnit {

	 /**
	  * Both parts come from the other enums, so changing a symbol there changes these too.
	  */
	 KILO_Hz(MetricPrefix.KILO.getSymbol()+UnitType.FREQUENCY.getSymbol()), 
	 KILO_OHM(MetricPrefix.KILO.getSymbol()+UnitType.RESISTOR.getSymbol()), 
	 MILLI_SECOND(MetricPrefix.MILLI.getSymbol()+UnitType.TIME.getSymbol()),
	 MICRO_FARAD(MetricPrefix.MICRO.getSymbol()+UnitType.CAPACITOR.getSymbol()),
	 MILLI_WATT(MetricPrefix.MILLI.getSymbol()+UnitType.WATTS.getSymbol()),
	 MILLI_AMPERE(MetricPrefix.MILLI.getSymbol()+UnitType.CURRENT.getSymbol()),
	 MILLI_VOLTAGE(MetricPrefix.MILLI.getSymbol()+UnitType.VOLTAGE.getSymbol()),
	 MILLI_FARAD(MetricPrefix.MILLI.getSymbol()+UnitType.CAPACITOR.getSymbol()),
	 MILLI_AMPERE_HOUR(MetricPrefix.MILLI.getSymbol()+UnitType.ENERGY_CHARGE.getSymbol()),
	 MILLI_HENRY(MetricPrefix.MILLI.getSymbol()+UnitType.INDUCTOR.getSymbol());

	private final String symbol;

	private PrefixedUnit(String symbol) {
		this.symbol = symbol;
	}

	public String getSymbol() {
		return symbol;
	}
}
