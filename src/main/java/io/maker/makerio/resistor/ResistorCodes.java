/*
 * Translates resistor band colors, keyed by their ColorBand label strings, into RGB ints, digit
 * strings, multiplier factors and labels, tolerance labels and temperature-coefficient labels, and
 * maps tolerance and coefficient labels back to colors. All eight maps are static raw HashMaps
 * filled once in the static initializer, so every instance reads the same data and nothing writes
 * to them after class load. Most getters return null for a key they do not know; only
 * getColorForTolerance throws instead.
 */
package io.maker.makerio.resistor;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

public class ResistorCodes {

	/**
	 * Values are packed Android color ints from Color.rgb, which sets alpha to 255; all twelve
	 * colors, gold and silver included, have an entry.
	 */
	private static final Map colorRgbByName = new HashMap();
	/**
	 * Holds the ten digit colors only, so gold or silver returns null from getDigit.
	 */
	private static final Map digitByColor;
	/**
	 * Keys mix two meanings: 0.1 and 0.01 are the gold and silver factors, while 0.0 to 9.0 are
	 * power-of-ten exponents, so 3.0 gives orange for ten to the third. Keys are boxed Doubles,
	 * and an Integer 3 would not match.
	 */
	private static final Map colorByMultiplier;
	/**
	 * Gray and white have no entry, so getMultiplierLabel returns null for them; orange maps to
	 * "1k", ten to the third.
	 */
	private static final Map multiplierLabelByColor;
	/**
	 * (char)177 is the plus-minus sign, so each label reads like "±1%" and matches the
	 * ToleranceType labels for one, two, five and ten percent.
	 */
	private static final Map toleranceLabelByColor;
	/**
	 * Exact inverse of toleranceLabelByColor; lookups need the identical text, so "0.10%" matches
	 * violet and "0.1%" does not.
	 */
	private static final Map colorByToleranceLabel;
	/**
	 * Six coefficient colors; the labels are the same strings as the TempCoefficient enum labels.
	 */
	private static final Map tempCoefficientLabelByColor;
	/**
	 * Inverse of tempCoefficientLabelByColor; an unknown label yields null.
	 */
	private static final Map colorByTempCoefficientLabel;

	static {
		colorRgbByName.put(ColorBand.BLACK.getLabel(), Color.rgb(0, 0, 0));
		colorRgbByName.put(ColorBand.BROWN.getLabel(), Color.rgb(121, 85, 72));
		colorRgbByName.put(ColorBand.RED.getLabel(), Color.rgb(244, 67, 54));
		colorRgbByName.put(ColorBand.ORANGE.getLabel(), Color.rgb(255, 152, 0));
		colorRgbByName.put(ColorBand.YELLOW.getLabel(), Color.rgb(255, 235, 59));
		colorRgbByName.put(ColorBand.GREEN.getLabel(), Color.rgb(76, 175, 80));
		colorRgbByName.put(ColorBand.BLUE.getLabel(), Color.rgb(33, 150, 243));
		colorRgbByName.put(ColorBand.VIOLET.getLabel(), Color.rgb(156, 39, 176));
		colorRgbByName.put(ColorBand.GRAY.getLabel(), Color.rgb(158, 158, 158));
		colorRgbByName.put(ColorBand.WHITE.getLabel(), Color.rgb(255, 255, 255));
		colorRgbByName.put(ColorBand.GOLD.getLabel(), Color.rgb(178, 150, 0));
		colorRgbByName.put(ColorBand.SILVER.getLabel(), Color.rgb(192, 192, 192));
		digitByColor = new HashMap();
		digitByColor.put(ColorBand.BLACK.getLabel(), "0");
		digitByColor.put(ColorBand.BROWN.getLabel(), "1");
		digitByColor.put(ColorBand.RED.getLabel(), "2");
		digitByColor.put(ColorBand.ORANGE.getLabel(), "3");
		digitByColor.put(ColorBand.YELLOW.getLabel(), "4");
		digitByColor.put(ColorBand.GREEN.getLabel(), "5");
		digitByColor.put(ColorBand.BLUE.getLabel(), "6");
		digitByColor.put(ColorBand.VIOLET.getLabel(), "7");
		digitByColor.put(ColorBand.GRAY.getLabel(), "8");
		digitByColor.put(ColorBand.WHITE.getLabel(), "9");
		colorByMultiplier = new HashMap();
		colorByMultiplier.put(0.1, ColorBand.GOLD.getLabel());
		colorByMultiplier.put(0.01, ColorBand.SILVER.getLabel());
		colorByMultiplier.put(0.0, ColorBand.BLACK.getLabel());
		colorByMultiplier.put(1.0, ColorBand.BROWN.getLabel());
		colorByMultiplier.put(2.0, ColorBand.RED.getLabel());
		colorByMultiplier.put(3.0, ColorBand.ORANGE.getLabel());
		colorByMultiplier.put(4.0, ColorBand.YELLOW.getLabel());
		colorByMultiplier.put(5.0, ColorBand.GREEN.getLabel());
		colorByMultiplier.put(6.0, ColorBand.BLUE.getLabel());
		colorByMultiplier.put(7.0, ColorBand.VIOLET.getLabel());
		colorByMultiplier.put(8.0, ColorBand.GRAY.getLabel());
		colorByMultiplier.put(9.0, ColorBand.WHITE.getLabel());
		multiplierLabelByColor = new HashMap();
		multiplierLabelByColor.put(ColorBand.BLACK.getLabel(), "1");
		multiplierLabelByColor.put(ColorBand.BROWN.getLabel(), "10");
		multiplierLabelByColor.put(ColorBand.RED.getLabel(), "100");
		multiplierLabelByColor.put(ColorBand.ORANGE.getLabel(), "1k");
		multiplierLabelByColor.put(ColorBand.YELLOW.getLabel(), "10k");
		multiplierLabelByColor.put(ColorBand.GREEN.getLabel(), "100k");
		multiplierLabelByColor.put(ColorBand.BLUE.getLabel(), "1M");
		multiplierLabelByColor.put(ColorBand.VIOLET.getLabel(), "10M");
		multiplierLabelByColor.put(ColorBand.GOLD.getLabel(), "0.1");
		multiplierLabelByColor.put(ColorBand.SILVER.getLabel(), "0.01");
		toleranceLabelByColor = new HashMap();
		toleranceLabelByColor.put(ColorBand.BROWN.getLabel(), String.valueOf((char)177 + "1%"));
		toleranceLabelByColor.put(ColorBand.RED.getLabel(), String.valueOf((char)177 + "2%"));
		toleranceLabelByColor.put(ColorBand.GREEN.getLabel(), String.valueOf((char)177 + "0.5%"));
		toleranceLabelByColor.put(ColorBand.BLUE.getLabel(), String.valueOf((char)177 + "0.25%"));
		toleranceLabelByColor.put(ColorBand.VIOLET.getLabel(), String.valueOf((char)177 + "0.10%"));
		toleranceLabelByColor.put(ColorBand.GRAY.getLabel(), String.valueOf((char)177 + "0.05%"));
		toleranceLabelByColor.put(ColorBand.GOLD.getLabel(), String.valueOf((char)177 + "5%"));
		toleranceLabelByColor.put(ColorBand.SILVER.getLabel(), String.valueOf((char)177 + "10%"));
		colorByToleranceLabel = new HashMap();
		colorByToleranceLabel.put(String.valueOf((char)177 + "1%"), ColorBand.BROWN.getLabel());
		colorByToleranceLabel.put(String.valueOf((char)177 + "2%"), ColorBand.RED.getLabel());
		colorByToleranceLabel.put(String.valueOf((char)177 + "0.5%"), ColorBand.GREEN.getLabel());
		colorByToleranceLabel.put(String.valueOf((char)177 + "0.25%"), ColorBand.BLUE.getLabel());
		colorByToleranceLabel.put(String.valueOf((char)177 + "0.10%"), ColorBand.VIOLET.getLabel());
		colorByToleranceLabel.put(String.valueOf((char)177 + "0.05%"), ColorBand.GRAY.getLabel());
		colorByToleranceLabel.put(String.valueOf((char)177 + "5%"), ColorBand.GOLD.getLabel());
		colorByToleranceLabel.put(String.valueOf((char)177 + "10%"), ColorBand.SILVER.getLabel());
		tempCoefficientLabelByColor = new HashMap();
		tempCoefficientLabelByColor.put(ColorBand.BROWN.getLabel(), "100ppm");
		tempCoefficientLabelByColor.put(ColorBand.RED.getLabel(), "50ppm");
		tempCoefficientLabelByColor.put(ColorBand.ORANGE.getLabel(), "15ppm");
		tempCoefficientLabelByColor.put(ColorBand.YELLOW.getLabel(), "25ppm");
		tempCoefficientLabelByColor.put(ColorBand.BLUE.getLabel(), "10ppm");
		tempCoefficientLabelByColor.put(ColorBand.VIOLET.getLabel(), "5ppm");
		colorByTempCoefficientLabel = new HashMap();
		colorByTempCoefficientLabel.put("100ppm", ColorBand.BROWN.getLabel());
		colorByTempCoefficientLabel.put("50ppm", ColorBand.RED.getLabel());
		colorByTempCoefficientLabel.put("15ppm", ColorBand.ORANGE.getLabel());
		colorByTempCoefficientLabel.put("25ppm", ColorBand.YELLOW.getLabel());
		colorByTempCoefficientLabel.put("10ppm", ColorBand.BLUE.getLabel());
		colorByTempCoefficientLabel.put("5ppm", ColorBand.VIOLET.getLabel());
	}

	/**
	 * Returns null for an unknown name rather than a default color.
	 */
	public Integer getColorRgb(String colorName) {
		return (Integer)colorRgbByName.get(colorName);
	}

	public String getMultiplierColor(Double multiplier) {
		return (String)colorByMultiplier.get(multiplier);
	}

	/**
	 * Turns the Integer into a double so it boxes to a Double key: exponent 2 becomes 2.0 and
	 * gives red. A null exponent throws on unboxing, and a negative exponent such as -1 gives null
	 * because gold and silver are keyed by 0.1 and 0.01.
	 */
	public String getMultiplierColorByExponent(Integer exponent) {
		return (String)colorByMultiplier.get((double) exponent.intValue());
	}

	/**
	 * Gold, silver or an unknown name returns null.
	 */
	public String getDigit(String colorName) {
		return (String)digitByColor.get(colorName);
	}

	/**
	 * Returns null for gray, white, or any name without an entry.
	 */
	public String getMultiplierLabel(String colorName) {
		return (String)multiplierLabelByColor.get(colorName);
	}

	public String getToleranceLabel(String colorName) {
		return (String)toleranceLabelByColor.get(colorName);
	}

	/**
	 * Throws IllegalArgumentException for an unknown label instead of returning null, so callers
	 * must pass one of the eight exact strings.
	 */
	public String getColorForTolerance(String toleranceLabel) {
		if(colorByToleranceLabel.get(toleranceLabel) == null) {
			throw new IllegalArgumentException("Check your input and function: throwing exception from getColorFromTolerance function");
		} else {
			return (String)colorByToleranceLabel.get(toleranceLabel);
		}
	}

	public String getTempCoefficientLabel(String colorName) {
		return (String)tempCoefficientLabelByColor.get(colorName);
	}

	/**
	 * Returns null rather than throwing when the label is not one of the six.
	 */
	public String getColorForTempCoefficient(String tempCoefficientLabel) {
		return (String)colorByTempCoefficientLabel.get(tempCoefficientLabel);
	}
}
