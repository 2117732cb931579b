/*
 * Custom view that paints a resistor as a body outline plus four to six colored bands, whose
 * shapes come from a ResistorGeometry sized in onSizeChanged. Band colors arrive as packed color
 * ints through setBandValue, one band at a time, or through setBandValues, from a list of color
 * names. Both setters store the layout string and call invalidate, and onDraw uses that layout to
 * decide whether the fifth and sixth bands are painted.
 */
package io.maker.makerio.Electronics.ResistorColorCalcuator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import io.maker.makerio.resistor.BandLayout;
import io.maker.makerio.resistor.BandPosition;
import io.maker.makerio.resistor.ResistorCodes;

import java.util.ArrayList;

public class DrawResistorCanvas extends View {
    private String bandType = BandLayout.FOUR_BAND.toString();

    /**
     * Packed color ints, one per band. Until set, each is 0, which Paint treats as fully
     * transparent.
     */
    private int firstBandValue;
    private int secondBandValue;
    private int thirdBandValue;
    private int fourthBandValue;
    private int fifthBandValue;
    private int sixthBandValue;
    /**
     * Rebuilt from the view size in onSizeChanged. Until then all its dimensions are zero, and
     * every path it returns collapses to a single point.
     */
    ResistorGeometry geometry = new ResistorGeometry();
    Context context;

    public DrawResistorCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private void drawBody(Canvas canvas) {
        final Paint bodyPaint = new Paint();

        bodyPaint.setAntiAlias(true);
        bodyPaint.setColor(Color.rgb(224, 218, 186));

        bodyPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bodyPaint.setStrokeWidth(0);

        canvas.drawPath(geometry.bodyPath(), bodyPaint);

    }

    /**
     * Fills the band with its color, using a 2-pixel FILL_AND_STROKE width that grows it by about
     * a pixel on each side. It then traces the same outline at 1 pixel in the body color, leaving
     * a thin body-colored edge around each band.
     */
    private void drawBand(Canvas canvas, int value, Path bandPath) {

        final Paint bandPaint = new Paint();
        bandPaint.setColor(value);

        bandPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bandPaint.setStrokeWidth(2);
        canvas.drawPath(bandPath, bandPaint);

        Paint bandStrokePaint = new Paint();
        bandStrokePaint.setColor(Color.rgb(224, 218, 186));
        bandStrokePaint.setStyle(Paint.Style.STROKE);
        bandStrokePaint.setStrokeWidth(1);

        canvas.drawPath(bandPath, bandStrokePaint);

    }

    /**
     * The first argument is a BandPosition label that selects which band to store, and the third
     * is the BandLayout label kept for onDraw. A position label matching none of the six still
     * records the layout and redraws.
     */
    public void setBandValue(String bandType, int value, String resistorBandType) {
        this.bandType = resistorBandType;

        if(bandType.equals(BandPosition.FIRST_BAND.getLabel()))
            firstBandValue = value;

        if(bandType.equals(BandPosition.SECOND_BAND.getLabel()))
            secondBandValue = value;

        if(bandType.equals(BandPosition.THIRD_BAND.getLabel()))
            thirdBandValue = value;

        if(bandType.equals(BandPosition.FOURTH_BAND.getLabel()))
            fourthBandValue = value;

        if(bandType.equals(BandPosition.FIFTH_BAND.getLabel()))
            fifthBandValue = value;

        if(bandType.equals(BandPosition.SIXTH_BAND.getLabel()))
            sixthBandValue = value;

        invalidate();
    }

    /**
     * Expects color names in band order: at least four, five or six of them for the matching
     * layout, or get throws IndexOutOfBoundsException. Each name becomes a color int through
     * ResistorCodes.getColorRgb. A layout string matching no label is stored without changing any
     * color.
     */
    public void setBandValues(ArrayList bandColors, String bandType) {
        this.bandType = bandType;
        ResistorCodes codes = new ResistorCodes();

        if (bandType.equals(BandLayout.FOUR_BAND.getLabel())) {
            firstBandValue = codes.getColorRgb((String)bandColors.get(0));
            secondBandValue = codes.getColorRgb((String)bandColors.get(1));
            thirdBandValue = codes.getColorRgb((String)bandColors.get(2));
            fourthBandValue = codes.getColorRgb((String)bandColors.get(3));
        }

        if (bandType.equals(BandLayout.FIVE_BAND.getLabel())) {
            firstBandValue = codes.getColorRgb((String)bandColors.get(0));
            secondBandValue = codes.getColorRgb((String)bandColors.get(1));
            thirdBandValue = codes.getColorRgb((String)bandColors.get(2));
            fourthBandValue = codes.getColorRgb((String)bandColors.get(3));
            fifthBandValue = codes.getColorRgb((String)bandColors.get(4));
        }

        if (bandType.equals(BandLayout.SIX_BAND.getLabel())) {
            firstBandValue = codes.getColorRgb((String)bandColors.get(0));
            secondBandValue = codes.getColorRgb((String)bandColors.get(1));
            thirdBandValue = codes.getColorRgb((String)bandColors.get(2));
            fourthBandValue = codes.getColorRgb((String)bandColors.get(3));
            fifthBandValue = codes.getColorRgb((String)bandColors.get(4));
            sixthBandValue = codes.getColorRgb((String)bandColors.get(5));
        }

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The body is drawn first so the bands paint over it. Bands one to four are drawn in every
        // layout.
        drawBody(canvas);

        drawBand(canvas, firstBandValue, geometry.firstBandPath());
        drawBand(canvas, secondBandValue, geometry.secondBandPath());
        drawBand(canvas, thirdBandValue, geometry.thirdBandPath());
        drawBand(canvas, fourthBandValue, geometry.fourthBandPath());

        if (bandType.equals(BandLayout.FIVE_BAND.getLabel())
                || bandType.equals(BandLayout.SIX_BAND.getLabel())) {
            drawBand(canvas, fifthBandValue, geometry.fifthBandPath());
        }

        if (bandType.equals(BandLayout.SIX_BAND.getLabel())) {
            drawBand(canvas, sixthBandValue, geometry.sixthBandPath());
        }

    }

    @Override
    protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);

        // Height is passed first, matching setSize's parameter order; ResistorGeometry explains
        // how the two values are then stored.
        geometry.setSize(newHeight, newWidth);
    }

}
