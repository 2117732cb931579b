/*
 * Builds Paths for four waveform shapes sized to a view's width and height. Every path starts at
 * leftMargin, which centers whole cycles inside the width less two 50-pixel margins. The periodic
 * shapes use a period of 2^frequency × 100 pixels and sample one point per pixel column through
 * sineY, triangleY or squareY, while pwmPath draws straight segments.
 */
package io.maker.makerio.WaveForm;

import android.graphics.Path;

public class WavePathBuilder {
    int height = 0, width;
    final int margin = 50;
    final int cycleWidth = 100;

    WavePathBuilder(int width, int height) {
        this.height = height;
        this.width = width;
    }


    /**
     * The period is 2 × cycleWidth: |x mod period − cycleWidth| forms a V, and cycleWidth minus it
     * forms a peak, so y runs from startY to startY + amplitude, centered. Example: height 400,
     * amplitude 0.5, cycleWidth 50 gives startY 100; x = 75 gives 100 + 100 = 200, the midline.
     */
    private float triangleY(float x, float amplitude, int cycleWidth) {

        amplitude *= height;
        float startY = (height - amplitude) / 2;
        return (amplitude / cycleWidth) * (cycleWidth - Math.abs(x % (cycleWidth * 2) - cycleWidth)) + startY;
    }

    private int cycleCount() {
        return (drawableWidth()) / cycleWidth;
    }

    /**
     * The center is amplitude + offset; the result is truncated to int.
     */
    private int sineY(int x, int amplitude, int cycleWidth, int offset, float amp) {
        return (int) (Math.sin((2 * Math.PI / cycleWidth) * x) * (amplitude * amp) + (amplitude + offset));
    }

    /**
     * Two levels: the first half of each freq-pixel period gives y + amp, the second half gives y.
     * Example: height 400 and amp 0.5 give levels 280 and 120.
     */
    private float squareY(float x, float amp, int freq) {
        amp = height * amp * .8f;
        float y = (height - amp) / 2;
        return y + (x % freq < freq / 2 ? freq / 2 : 0) * ((amp * 2) / freq);
    }

    private int leftMargin() {
        int drawableWidth = width - (margin * 2);
        int wholeCycles = drawableWidth / cycleWidth;
        int cyclesWidth = wholeCycles * cycleWidth;
        int leftover = drawableWidth - cyclesWidth;
        return leftover / 2 + margin;
    }

    private int drawableWidth() {
        return width - (margin * 2);
    }

    /**
     * The high level sits at 20% of height and the low level at 80%. Duty 100 draws a flat high
     * line and 0 a flat line at mid-height. Otherwise each cycle rises, stays high for dutyCycle
     * pixels, falls and stays low for the rest. Example: height 400 and duty 30 give high y 80,
     * low y 320, 30 px high then 70 low.
     */
    public Path pwmPath(int dutyCycle){
        if(dutyCycle<0 || dutyCycle >100){
            throw new IllegalArgumentException("PWM should be between 0 and 100");
        }
        int totalCycleToDraw = cycleCount();
        int startX = leftMargin();
        int onHeightY = (int)(height *.2);
        int zeroHeightY = (int)(height *.5);
        int offHeightY = height - onHeightY;
        Path path = new Path();
        if(dutyCycle == 100){
            path.moveTo(startX,onHeightY);
            path.lineTo(startX + cycleWidth * totalCycleToDraw, onHeightY);
        }
        else if(dutyCycle == 0){
            path.moveTo(startX,zeroHeightY);
            path.lineTo(startX + (totalCycleToDraw) * cycleWidth, zeroHeightY);
        }
        else {
            int accumulateWidth = startX;
            path.moveTo(startX, offHeightY);
            for (int i = 0; i < totalCycleToDraw; i++) {
                path.lineTo(startX, onHeightY);
                int onWidthPixel = dutyCycle * cycleWidth / 100;
                accumulateWidth = startX + onWidthPixel;
                path.lineTo(accumulateWidth, onHeightY);
                path.lineTo(accumulateWidth, offHeightY);
                int offWidthPixel = (100 - dutyCycle) * cycleWidth / 100;
                // With cycleWidth 100, the on and off widths sum to exactly one cycle, so startX
                // lands on the next boundary.
                startX = accumulateWidth + offWidthPixel;
                path.lineTo(startX, offHeightY);
            }
        }
        return path;
    }

    Path sinePath(int frequency, int shift, float amplitude) {
        int newAmplitude = (height / 2) - 10;
        int startX = leftMargin();
        // Frequency 0, 1 or 2 gives periods of 100, 200 or 400 pixels; a 980-pixel drawable width
        // fits 9, 4 or 2 whole cycles, and a width under one period gives an empty path.
        int stepFrequency = (int) Math.pow(2, frequency);
        int endX = startX + (stepFrequency * cycleWidth);
        int currentCycleFactor = endX - startX;
        int xCycleToDraw = drawableWidth();
        int cycleCount = xCycleToDraw / currentCycleFactor;
        // Phase becomes a percentage of one period: 25 shifts the wave a quarter period at any
        // frequency.
        shift = shift * stepFrequency;
        int yAxisPadding = 10;
        Path path = new Path();
        int zeroBaseShift = stepFrequency * (cycleWidth / 2);
        for (int i = 0; i < cycleCount; i++) {
            for (int x = startX; x < endX; x++) {
                if (x == startX && i == 0) {
                    path.moveTo(x, sineY(x - startX - shift - zeroBaseShift, newAmplitude, currentCycleFactor, yAxisPadding, amplitude));
                }
                path.lineTo(x, sineY(x - startX - shift - zeroBaseShift, newAmplitude, currentCycleFactor, yAxisPadding, amplitude));
            }
            // x − startX restarts each cycle; because a cycle is exactly one period, the curve
            // stays continuous.
            startX = endX;
            endX = endX + currentCycleFactor;
        }
        return path;
    }

    Path trianglePath(int frequency, int shift, float amplitude) {
        Path path = new Path();
        int startX = leftMargin();
        int stepFrequency = (int) Math.pow(2, frequency);
        int endX = startX + (stepFrequency * cycleWidth);
        int currentCycleFactor = endX - startX;
        int xCycleToDraw = drawableWidth();
        int cycleCount = xCycleToDraw / currentCycleFactor;
        shift = shift * stepFrequency;
        // triangleY's period is twice this value, so halving it keeps one triangle per period.
        int cycleWidth = currentCycleFactor / 2;
        // The three-quarter period offset starts the triangle at mid-height, heading toward
        // smaller y.
        float shiftx = (endX - startX) * 3 / 4f;
        for (int cycleN = 0; cycleN < cycleCount; cycleN++) {
            for (int x = startX; x < endX; x++) {
                if (x == startX && cycleN == 0) {
                    path.moveTo(x, triangleY(x + shift - startX + shiftx, amplitude, cycleWidth));
                }
                path.lineTo(x, triangleY(x + shift - startX + shiftx, amplitude, cycleWidth));
            }
            startX = endX;
            endX = endX + currentCycleFactor;
        }

        return path;
    }

    Path squarePath(int frequency, int shift, float amplitude) {
        Path path = new Path();
        int startX = leftMargin();
        int stepFrequency = (int) Math.pow(2, frequency);
        int endX = startX + (stepFrequency * cycleWidth);
        int currentCycleFactor = endX - startX;
        int xCycleToDraw = drawableWidth();
        int cycleCount = xCycleToDraw / currentCycleFactor;
        shift = shift * stepFrequency;
        // The half-period offset starts each cycle at the upper level, dropping to the lower level
        // after half a period.
        float shiftX = (endX - startX) / 2;
        for (int cycleN = 0; cycleN < cycleCount; cycleN++) {
            for (int x = startX; x < endX; x++) {
                if (x == startX && cycleN == 0) {
                    path.moveTo(x, squareY(x + shift - startX + shiftX, amplitude, currentCycleFactor));
                }
                path.lineTo(x, squareY(x - startX + shift + shiftX, amplitude, currentCycleFactor));
            }
            startX = endX;
            endX = endX + currentCycleFactor;
        }
        return path;
    }

}
