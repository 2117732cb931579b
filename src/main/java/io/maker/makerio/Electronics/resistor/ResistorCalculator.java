package io.maker.makerio.Electronics.resistor;

import io.maker.makerio.resistor.ResistorCodes;

import java.util.ArrayList;

/**
 * Rounding and color band math for the calculator. Values are in ohms, and the rounding methods
 * return -1 for values they do not cover.
 */
class ResistorCalculator {
    /**
     * Maps a power-of-ten exponent to its multiplier color, for example 2 for x100.
     */
    private String exponentColor(int exponent)
    {
        String color = "";
        ResistorCodes colorMapper = new ResistorCodes();

        //Find color for current multiplier
        color = colorMapper.getMultiplierColorByExponent(exponent);

        return color;
    }

    /**
     * Gets the colors of the first two digits.
     */
    private ArrayList digitColors(StringBuilder digit)
    {
        // Digit colors reuse the exponent lookup, so digit d shares its color with multiplier
        // 10^d. The input needs at least two characters, and both must be decimal digits.
        ResistorCodes colorMapper = new ResistorCodes();
        ArrayList colors = new ArrayList();

        //Get color for most significant digit
        String mostSignificantDigit = "" + digit.charAt(0);
        int mostSignificantValue = Integer.parseInt(mostSignificantDigit);

        //Find color for current digit
        String msdColor = colorMapper.getMultiplierColorByExponent(mostSignificantValue);
        colors.add(msdColor);

        //Get color of second most significant digit
        String secondMostSignificantDigit = "" + digit.charAt(1);
        int secondMostSignificantValue = Integer.parseInt(secondMostSignificantDigit);

        //Find color for current digit
        String smsdColor = colorMapper.getMultiplierColorByExponent(secondMostSignificantValue);
        colors.add(smsdColor);

        return colors;
    }

    /**
     * Calculates the multiplier exponent for a value with two significant digits.
     */
    private int multiplierExponent(int value)
    {
        // Gives the exponent that scales a two digit number up to value, so 4700 gives 2 (47 x
        // 10^2). Returns -1 below 10 and at 1,000,000,000 or above.
        if(value>=10 && value < 100) //10^0
            return 0;
        else if (value >= 100 && value < 1000) //10^1
            return 1;
        else if (value >= 1000 && value < 10000) //10^2
            return 2;
        else if (value >= 10000 && value < 100000) //10^3
            return 3;
        else if (value >= 100000 && value < 1000000) //10^4
            return 4;
        else if (value >= 1000000 && value < 10000000) //10^5
            return 5;
        else if (value >= 10000000 && value < 100000000) //10^6
            return 6;
        else if (value >= 100000000 && value < 1000000000) //10^7
            return 7;

        return -1;
    }

    private StringBuilder toSignificantDigits(float value)
    {
        // Works on the Float.toString text and keeps the first two significant digits. For
        // example, 0.47 gives "47", 4.7 is padded to "4.70" and gives "47", and 470.0 gives "47".
        StringBuilder digit = new StringBuilder(String.valueOf(value));

        if (value > 0 && value < 1)
        {
            // A single decimal place such as "0.5" is padded to "0.50", so two digits remain once
            // the leading "0." is removed.
            if (digit.length() <= 3) //Pad a single decimal digit
            {
                digit.append('0');
            }
            digit.delete(0,2); //Deletes leading zero portion
            digit.delete(2,digit.length()); //Delete characters after two significant places
        }
        else if (value >= 1 && value < 10)
        {
            if (digit.length() <= 3) //Pad a single decimal digit
            {
                digit.append('0');
            }
            digit.deleteCharAt(1); //Delete decimal point from copy
            digit.delete(2,digit.length()); //Delete characters after two significant places
        }
        else if (value >= 10 && value < 100)
        {
            if (digit.length() <= 3) //Pad short strings with a leading zero
            {
                digit.insert(0, '0');
            }
            digit = digit.delete(2,digit.length()); //Delete decimal point and characters after it
        }
        else if (value >= 100 && value < 1000)
        {
            if (digit.length() <= 4) //Pad short strings with a leading zero
            {
                digit.insert(0, '0');
            }
            digit = digit.delete(2,digit.length()); //Delete characters after two significant places
        }
        else if (value >= 1000 && value < 10000)
        {
            if (digit.length() <= 5) //Pad short strings with a leading zero
            {
                digit.insert(0, '0');
            }
            digit = digit.delete(2,digit.length()); //Delete characters after two significant places
        }
        else if (value >= 10000 && value < 100000)
        {
            if (digit.length() <= 6) //Pad short strings with a leading zero
            {
                digit.insert(0, '0');
            }
            digit = digit.delete(2,digit.length()); //Delete characters after two significant places
        }
        else if (value >= 100000 && value < 1000000)
        {
            if (digit.length() <= 7) //Pad short strings with a leading zero
            {
                digit.insert(0, '0');
            }
            digit = digit.delete(2,digit.length()); //Delete characters after two significant places
        }
        else if (value >= 1000000 && value < 10000000) {
            if (digit.length() <= 8) //Pad short strings with a leading zero
            {
                digit.insert(0, '0');
            }
            digit = digit.delete(2, digit.length()); //Delete characters after two significant places
        }
        /* Starting at 10M ohms the float string uses exponent notation */

        else if (value >= 10000000 && value < 100000000)
        {
            // Float.toString writes text such as "4.7E7" here. Dropping the point gives "47E7",
            // and the cut leaves "47".
            digit.deleteCharAt(1); //Delete decimal point from copy
            digit = digit.delete(2,digit.length()); //Delete characters after two significant places
        }
        else if (value >= 100000000 && value < 1000000000)
        {
            digit.deleteCharAt(1); //Delete decimal point from copy
            digit = digit.delete(2,digit.length()); //Delete characters after two significant places
        }

        return digit;
    }

    private String decimalColor(double steps)
    {
        ResistorCodes colorMapper = new ResistorCodes();

        return colorMapper.getMultiplierColor(steps);
    }

    /**
     * Multiplier for four band values below 10: 0.47 is 47 x 0.01 and 4.7 is 47 x 0.1. Returns -1
     * for 10 and above and for 0 or less.
     */
    private double decimalStep(double value)
    {
        double stepValue = -1;

        if(value > 0 && value < 1)
        {
            stepValue = 0.01;
        }
        else if (value >= 1 && value < 10)
        {
            stepValue = 0.1;
        }

        return stepValue;
    }

    /*For five and six band resistor color code calculation*/
    private String firstDigitColor(double value)
    {
        // Reads the leading character of Double.toString, so the value must be at least 1.
        // setValueChecked and BandCheckedListener keep five and six band values there.
        ResistorCodes colorMapper = new ResistorCodes();

        String input = String.valueOf(value);
        int index = Character.getNumericValue(input.charAt(0));

        return colorMapper.getMultiplierColorByExponent(index);
    }

    private String secondDigitColor(double value)
    {
        ResistorCodes colorMapper = new ResistorCodes();

        int index;
        String input = "";
        input = String.valueOf(value);

        // Below 10 the decimal point sits at index 1, so the second digit is at index 2: "4.75"
        // gives 7.
        if (value > 0 && value < 10)
        {
            index = Character.getNumericValue(input.charAt(2));
        }
        else {
            index = Character.getNumericValue(input.charAt(1));
        }

        return colorMapper.getMultiplierColorByExponent(index);
    }

    private String thirdDigitColor(double value)
    {
        ResistorCodes colorMapper = new ResistorCodes();

        int index;
        String input = "";
        input = String.valueOf(value);

        // One decimal place such as "4.7" is padded to "4.70" so that index 3 exists.
        if (input.length() == 3) // 1 digit
        {
            input += "0";
        }

        //Skip the decimal point for values below 100
        if (value > 0 && value < 100)
        {
            // Below 100 the point falls before the third digit, so "4.75" and "47.5" both give 5
            // at index 3. At 100 and above, "475.0" gives 5 at index 2.
            index = Character.getNumericValue(input.charAt(3));
        }
        else {
            index = Character.getNumericValue(input.charAt(2));
        }

        return colorMapper.getMultiplierColorByExponent(index);
    }

    private String multiplierColor(double value)
    {
        ResistorCodes colorMapper = new ResistorCodes();
        // Scales a three digit number to value: 4.75 is 475 x 0.01 and 4750 is 475 x 10^1. Outside
        // 1 to under 10,000,000 the placeholder "default" is returned.
        String color = "default";

        if (value >= 1 && value < 10) //x^-2
        {
            color = colorMapper.getMultiplierColor(0.01);
        }
        else if (value >= 10 && value < 100) //x^-1
        {
            color = colorMapper.getMultiplierColor(0.1);
        }
        else if (value >= 100 && value < 1000) //x^0
        {
            color = colorMapper.getMultiplierColorByExponent(0);
        }
        else if (value >= 1000 && value < 10000) //x^1
        {
            color = colorMapper.getMultiplierColorByExponent(1);
        }
        else if (value >= 10000 && value < 100000) //x^2
        {
            color = colorMapper.getMultiplierColorByExponent(2);
        }
        else if (value >= 100000 && value < 1000000) //x^3
        {
            color = colorMapper.getMultiplierColorByExponent(3);
        }
        else if (value >= 1000000 && value < 10000000) //x^4
        {
            color = colorMapper.getMultiplierColorByExponent(4);
        }

        return color;
    }


    /**
     * Rounds value to two significant digits for the FOUR band resistor layout
     * @param value resistance in ohms to be rounded.
     */
    public double roundToSignificant(double value)
    {
        // Keeps two significant digits and rounds half up: 0.476 gives 0.48, 4.76 gives 4.8, 47.6
        // gives 48 and 4730 gives 4700. Returns -1 for 0 or less.
        double rounded = -1; //Invalid return value

        if (value > 0 && value < 10)
        {
            if(value<1 && value >0) //Particular handling in first case of linear graph
            {
                // Works in thousandths: 0.476 becomes 476, adding 5 gives 481, and dropping the
                // last digit gives 480, so 0.48.
                int thousandths = (int) (value * 1000);
                thousandths += 5;
                thousandths = (thousandths / 10) * 10;

                rounded = (double)thousandths / 1000;

            }
            else
            {
                int hundredths = (int) (value * 100);
                hundredths += 5;
                hundredths = (hundredths / 10) * 10;

                rounded = (double)hundredths / 100;
            }
        }
        else if (value >= 10 && value < 100)
        {
            rounded = (int) (value + 0.5);
        }
        else if (value >= 100) {
            // scale is 10 raised to the digit count minus two. For 4730 the scale is 100, 4730 +
            // 50 = 4780, and 47 x 100 = 4700.
            int scale = (int) Math.pow(10, (int) Math.log10(value) - 1);
            long temp = (long) value + scale / 2;  //find roundDown value by adding half
            rounded = scale * (temp / scale);
        }

        return rounded;
    }

    /**
     * Error relative to the rounded value, to one decimal place, and positive when the requested
     * value is above it. 4730 against 4700 is 0.638%, shown as " (Error: 0.6%)".
     */
    public String errorPercent(double rounded, double value)
    {
        //Recalculate percentage error by finding fraction increment
        double difference = value - rounded; //Finds difference between rounded and requested value
        difference = difference/rounded; //Increases value as a fraction
        difference *= 100; //Finds percentage increase

        String errorString = " (Error: ";

        String error = String.valueOf(difference);

        //Round error to one decimal place
        int errorTimesHundred = (int) (difference * 100);
        errorTimesHundred += difference < 0 ? -5 : 5; //Add used for rounding, away from zero
        errorTimesHundred = (errorTimesHundred/10) * 10; //Drop the last digit
        error = String.valueOf((double)errorTimesHundred/100); //Move decimal point

        errorString += error + "%)";

        return errorString;
    }

    /**
     * Four band colors are the two digit colors followed by the multiplier, and the caller appends
     * tolerance. Values below 10 use a fractional multiplier from decimalStep.
     */
    public ArrayList toFourBandColors(float value)
    {
        StringBuilder digit;
        ArrayList colors;

        //Get two significant digits as possible
        digit = toSignificantDigits(value);

        //Get string array of color values
        colors = digitColors(digit);


        if (value < 10)
        {
            //Find the current step
            double steps = decimalStep(value);

            //Get color name for current decimal notation
            String pow10 = decimalColor(steps);
            colors.add(pow10);
        }
        else //Gets exponent color
        {
            // The integer part decides the exponent, so 4700 gives 2 and reads as 47 x 10^2.
            int multiplierExponent = multiplierExponent((int) value);

            //Find color for current multiplier
            String multiplier = exponentColor(multiplierExponent);
            colors.add(multiplier);
        }

        return colors;
    }

    /**
     * Rounds value to FIVE band resistor LSD value
     * @param value resistance in ohms to be rounded.
     */
    public double roundToFiveBand(double value)
    {
        // Keeps three significant digits and rounds half up: 4.7564 gives 4.76, 47.564 gives 47.6,
        // 475.6 gives 476 and 47564 gives 47600. Returns -1 below 1.
        double rounded = -1; //Invalid return value

        //Round value to multiple of 0.01
        if (value >= 1 && value < 10)
        {
            int thousandths = (int) (value * 1000);
            thousandths += 5;
            thousandths = (thousandths / 10) * 10;

            rounded = (double)thousandths / 1000;
        }
        //Round value to multiple of 0.1
        else if (value >= 10 && value < 100)
        {
            int hundredths = (int) (value * 100);
            hundredths += 5;
            hundredths = (hundredths / 10) * 10;

            rounded = (double)hundredths / 100;
        }
        //Round value to multiple of 1
        else if (value >= 100 && value < 1000)
        {
            rounded = (int) (value + 0.5);
        }
        //Round value to three significant digits (1000 and above)
        else if (value >= 1000) {
            // scale is 10 raised to the digit count minus three. For 47564 the scale is 100, 47564
            // + 50 = 47614, and 476 x 100 = 47600.
            int scale = (int) Math.pow(10, (int) Math.log10(value) - 2);
            long temp = (long) value + scale / 2;  //find roundDown value by adding half
            rounded = scale * (temp / scale);
        }

        return rounded;
    }

    /**
     * Gets color bands for five band resistor (also valid for six band, just needs temp coeff)
     */
    public ArrayList toFiveBandColors(double ohms)
    {
        // Three digit colors followed by the multiplier. The caller adds tolerance and, for six
        // band, the temperature coefficient. Expects 1 to 10,000,000 ohms. The value is rounded
        // first, so a snapped value such as 819.9999999999999 reads as 820.
        ArrayList colors = new ArrayList();
        ohms = roundToFiveBand(ohms);

        // From 10M the value's text turns to exponent notation, which the digit colors cannot
        // read, so 10M is read as 1M with the multiplier one step up.
        if (ohms >= 10000000)
        {
            colors = toFiveBandColors(ohms / 10);
            colors.set(3, new ResistorCodes().getMultiplierColorByExponent(5));
            return colors;
        }

        //Get color for most significant digit
        String firstDigitColor = firstDigitColor(ohms);
        colors.add(firstDigitColor);

        //Get color for second most significant digit
        String secondDigitColor = secondDigitColor(ohms);
        colors.add(secondDigitColor);

        //Get color for third most significant digit
        String thirdDigitColor = thirdDigitColor(ohms);
        colors.add(thirdDigitColor);

        //Get color for multiplier value
        String multiplier = multiplierColor(ohms);
        colors.add(multiplier);

        return colors;
    }
}
