/*
 * Converts between numbers and prefixed text. parseValue and parseValueWithUnit read strings such
 * as "4.7k" or "4.7kΩ" into plain doubles by splitting off a trailing prefix letter, looking it up
 * with parsePrefix and scaling with applyPrefix. formatWithPrefix goes the other way: it picks a
 * prefix by magnitude, rounds to two decimals and appends the unit symbol. getCommonUnits supplies
 * the unit entries offered by the value dialog's spinner.
 */
package io.maker.makerio.b;

import android.util.Log;

/**
 * Converts prefixed Values to concrete double values. 1k is parsed as 1000, for
 * example.
 *
 */
public class UnitConverter {

    /**
     * Rounding factor for formatWithPrefix: 100 keeps two decimals. It is static and not final, so
     * a change affects every later format call.
     */
    static double PRECISION = 100;

    /**
     * Applies a metric prefix.
     * 
     * @param value
     *            the value which is prefixed
     * @param prefix
     *            the metric prefix
     * @return
     * @throws IllegalArgumentException
     */
    public static double applyPrefix(double value, MetricPrefix prefix) {
        double prefixedValue = 0;
        // Each case scales by the prefix's power of ten, so (2.2, MICRO) gives 2.2e-6. HECTO, DECA
        // and DECI have no case and reach the default, which throws.
        switch (prefix) {
        case TERA:
            prefixedValue = value * 1e12;
            break;
        case GIGA:
            prefixedValue = value * 1e9;
            break;
        case MEGA:
            prefixedValue = value * 1e6;
            break;
        case KILO:
            prefixedValue = value * 1e3;
            break;
        case CENTI:
            prefixedValue = value * 1e-2;
            break;
        case NONE:
            prefixedValue = value;
            break;
        case MILLI:
            prefixedValue = value * 1e-3;
            break;
        case MICRO:
            prefixedValue = value * 1e-6;
            break;
        case NANO:
            prefixedValue = value * 1e-9;
            break;
        case PICO:
            prefixedValue = value * 1e-12;
            break;
        default:
            throw new IllegalArgumentException("unknown metric prefix");
        }
        return prefixedValue;
    }

    /**
     * "1k" -> 1000
     * 
     * @param inPrefix
     *            the string representation of a prefixed double. 1k is a valid
     *            Input, for example.
     * @return 1000 in the case of "1k"
     * @throws IllegalArgumentException
     */
    public static double parseValue(String inPrefix) {
        Log.d("inPrefix", inPrefix);
        double value = 0;
        // A single character like "5" can hold no prefix and goes straight to Double.parseDouble.
        // Empty text also lands here, where parseDouble throws NumberFormatException.
        if (inPrefix.length() > 1) {
            // Only text that parseDouble rejects is treated as prefixed, so "1e3" stays 1000
            // instead of losing its last character.
            if (!isNumeric(inPrefix)) {
                // The last character is the prefix: "4.7k" splits into "4.7" and "k", giving 4.7 ×
                // 1e3 = 4700. Case matters, so "1m" is 0.001 and "1M" is 1e6.
                int index = inPrefix.length() - 1;
                String valueS = inPrefix.substring(0, index);
                Character prefixChar = inPrefix.charAt(index);
                value = applyPrefix(Double.parseDouble(valueS), parsePrefix(prefixChar.toString()));
            } else {
                value = Double.parseDouble(inPrefix);
            }
        } else {
            value = Double.parseDouble(inPrefix);
        }
        return value;
    }

    /**
     * "1kOhm" -> 1000
     * 
     * @param inPrefix
     *            a valid situation is inPrefix = 1kOhm, for example
     * @return
     */
    public static double parseValueWithUnit(String inPrefix, UnitType unitType) {
        // Removes every occurrence of the unit symbol first, so "2.2kΩ" with RESISTOR becomes
        // "2.2k", then 2200.
        String tmpValue = inPrefix.replace(unitType.getSymbol(), "");
        return parseValue(tmpValue);
    }

    private static String formatNumber(double value) {
        // Whole values print without a decimal point: 2.0 gives "2", while 2.5 gives "2.5".
        if (value == (long) value)
            return String.format("%d", (long) value);
        else
            return String.format("%s", value);
    }

    public static String formatWithPrefix(double input, UnitType unitType) {
        double value = input;
        String prefix = "";
        // Ranges are half-open and tested from large to small, so 1000 gets "k" and 999 gets none.
        // Values from 0.1 up to 1000, negative values, and values below 1e-13 (zero included) keep
        // no prefix and are only rounded.
        if (value >= 1e12) {
            value = value / 1e12;
            prefix = "T";
        } else if (value >= 1e9 && value < 1e12) {
            value = value / 1e9;
            prefix = "G";
        } else if (value >= 1e6 && value < 1e9) {
            value = value / 1e6;
            prefix = "M";
        } else if (value >= 1e3 && value < 1e6) {
            value = value / 1e3;
            prefix = "k";
        } else if (value >= 1e-4 && value < 1e-1) {
            value = value * 1e3;
            prefix = "m";
        } else if (value >= 1e-7 && value < 1e-4) {
            value = value * 1e6;
            prefix = "\u03bc";
        } else if (value >= 1e-10 && value < 1e-7) {
            value = value * 1e9;
            prefix = "n";
        } else if (value >= 1e-13 && value < 1e-10) {
            value = value * 1e12;
            prefix = "p";
        }
        // Rounds after scaling: 4567 becomes 4.567, then round(456.7)/100 = 4.57, giving "4.57kΩ"
        // for RESISTOR.
        value = Math.round(value * PRECISION) / PRECISION;
        return formatNumber(value) + prefix + unitType.getSymbol();
    }

    /**
     * Returns the bare unit symbol first, then its prefixed forms. PERCENTAGE, FREQUENCY, WATTS,
     * TIME and NONE reach the default and throw.
     */
    public static String[] getCommonUnits(UnitType unitType) {
        String[] commonUnitsList;

        switch (unitType) {
        case RESISTOR:
            commonUnitsList = new String[] { UnitType.RESISTOR.getSymbol(),
                    PrefixedUnit.KILO_OHM.getSymbol() };
            break;
        case VOLTAGE:
            commonUnitsList = new String[] { UnitType.VOLTAGE.getSymbol(),
                    PrefixedUnit.MILLI_VOLTAGE.getSymbol() };
            break;
        case CURRENT:
            commonUnitsList = new String[] { UnitType.CURRENT.getSymbol(),
                    PrefixedUnit.MILLI_AMPERE.getSymbol() };
            break;
        case INDUCTOR:
            commonUnitsList = new String[] { UnitType.INDUCTOR.getSymbol(),
                    PrefixedUnit.MILLI_HENRY.getSymbol() };
            break;
        case CAPACITOR:
            commonUnitsList = new String[] { UnitType.CAPACITOR.getSymbol(),
                    PrefixedUnit.MILLI_FARAD.getSymbol(),
                    PrefixedUnit.MICRO_FARAD.getSymbol() };
            break;
        case ENERGY_CHARGE:
            commonUnitsList = new String[] { UnitType.ENERGY_CHARGE.getSymbol(),
                    PrefixedUnit.MILLI_AMPERE_HOUR.getSymbol() };
            break;
        default:
            throw new IllegalArgumentException(
                    "invalid common array of prefixed unit");
        }

        return commonUnitsList;
    }

    /**
     * Converts "μ" to metric prefix
     * 
     * @param prefix
     *            the prefix as a string
     * @return the prefix as type
     * @throws IllegalArgumentException
     */
    public static MetricPrefix parsePrefix(String prefix) {
        MetricPrefix prefixT = null;
        // Whitespace is removed first, so " k " matches KILO. Symbols of HECTO, DECA and DECI are
        // not checked and throw like unknown text.
        prefix = prefix.replaceAll("\\s+", "");
        if (prefix.equals(MetricPrefix.TERA.getSymbol())) {
            prefixT = MetricPrefix.TERA;
        } else if (prefix.equals(MetricPrefix.GIGA.getSymbol())) {
            prefixT = MetricPrefix.GIGA;
        } else if (prefix.equals(MetricPrefix.MEGA.getSymbol())) {
            prefixT = MetricPrefix.MEGA;
        } else if (prefix.equals(MetricPrefix.KILO.getSymbol())) {
            prefixT = MetricPrefix.KILO;
        } else if (prefix.equals(MetricPrefix.CENTI.getSymbol())) {
            prefixT = MetricPrefix.CENTI;
        } else if (prefix.equals(MetricPrefix.NONE.getSymbol())) {
            prefixT = MetricPrefix.NONE;
        } else if (prefix.equals(MetricPrefix.MILLI.getSymbol())) {
            prefixT = MetricPrefix.MILLI;
        } else if (prefix.equals(MetricPrefix.MICRO.getSymbol())) {
            prefixT = MetricPrefix.MICRO;
        } else if (prefix.equals(MetricPrefix.NANO.getSymbol())) {
            prefixT = MetricPrefix.NANO;
        } else if (prefix.equals(MetricPrefix.PICO.getSymbol())) {
            prefixT = MetricPrefix.PICO;
        } else {
            throw new IllegalArgumentException("unknown metric prefix");
        }
        return prefixT;
    }

    /**
     * Only NumberFormatException counts as not numeric. parseValue uses this to decide whether the
     * last character is a prefix.
     */
    private static boolean isNumeric(String str) {
        boolean isNumber = false;
        try {
            Double.parseDouble(str);
            isNumber = true;
        } catch (NumberFormatException e) {
            // Cannot Parse, therefor str is not a Number
        }
        return isNumber;
    }
}
