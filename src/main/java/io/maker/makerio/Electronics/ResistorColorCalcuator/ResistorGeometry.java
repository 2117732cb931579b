/*
 * Computes the Path shapes that DrawResistorCanvas paints: a body outline and six band strips, all
 * derived from the view size passed to setSize. Until setSize runs, every dimension is zero. Each
 * path method builds and returns a new Path.
 */
package io.maker.makerio.Electronics.ResistorColorCalcuator;

import android.graphics.Path;

public class ResistorGeometry {
    /**
     * setSize stores its first argument, the view height as DrawResistorCanvas passes it, in
     * viewWidth, and the view width in viewHeight. As a result, the body's length runs along the y
     * axis.
     */
    private int viewWidth = 0;
    private int viewHeight = 0;
    private int bodyLength;
    private int bodyTop = 0;
    private int bodyLeft;
    private int bodyThickness;
    private int bandWidth;
    private int bandSpacing;
    private int leadWidth;
    private int bandOffset = 0;

    /**
     * Traces a rectangle from the bottom-left corner, extending width to the right and height
     * upward (y decreasing). It appends to the given path and returns it; filling treats the open
     * outline as closed.
     */
    private Path buildBandRect(Path bandPath, int left, int bottom, int width, int height) {
        bandPath.moveTo(left, bottom);
        bandPath.lineTo(left + width, bottom);
        bandPath.lineTo(left + width, bottom - height);
        bandPath.lineTo(left, bottom - height);
        return bandPath;
    }

    /**
     * Example for a view 400 wide and 1000 tall, called as computeDimensions(1000, 400): bandWidth
     * 80, bandSpacing 100, bodyLength 800, bodyThickness 320, bodyLeft 200 - 160 = 40, bodyTop 500
     * - 400 = 100, leadWidth 16, bandOffset 160 / 5 = 32. The casts truncate fractions.
     */
    private void computeDimensions(int width, int height) {
        bandWidth = (int) (height * 0.2);
        bandSpacing = (int) (viewWidth * 0.1);
        bodyLength = (int) (width * .8);
        bodyThickness = (int) (height * 0.8);
        bodyLeft = (int) (viewHeight / 2 - (bodyThickness / 2));
        bodyTop = (int) (viewWidth / 2 - (bodyLength / 2));
        leadWidth = (int) (bandWidth * 0.2);
        bandOffset = (bandWidth + bandWidth) / 5;
    }

    /**
     * Bands two to five share this shape: a strip leadWidth wide whose left edge moves right by
     * bandOffset per band, starting from bodyLeft + bandWidth. Each strip stops bandSpacing short
     * of both ends of the body. In the example the second band spans x 144-160 and y 200-800.
     */
    public Path secondBandPath() {
        Path bandPath = new Path();
        int left = bodyLeft + bandWidth + bandOffset - (leadWidth / 2);
        int bottom = bodyTop + bodyLength - bandSpacing;
        int height = (bodyTop + bodyLength - bandSpacing) - bandSpacing - bandSpacing;

        return buildBandRect(bandPath, left, bottom, leadWidth, height);
    }

    /**
     * Forwards the values in the same order, so computeDimensions receives the view height as its
     * width.
     */
    public void setSize(int newHeight, int newWidth) {
        viewWidth = newHeight;
        viewHeight = newWidth;
        computeDimensions(newHeight, newWidth);
    }

    public Path thirdBandPath() {
        Path bandPath = new Path();
        int left = bodyLeft + bandWidth + (bandOffset * 2) - (leadWidth / 2);
        int bottom = bodyTop + bodyLength - bandSpacing;
        int height = (bodyTop + bodyLength - bandSpacing) - bandSpacing - bandSpacing;

        return buildBandRect(bandPath, left, bottom, leadWidth, height);
    }

    public Path fourthBandPath() {
        Path bandPath = new Path();
        int left = bodyLeft + bandWidth + (bandOffset * 3) - (leadWidth / 2);
        int bottom = bodyTop + bodyLength - bandSpacing;
        int height = (bodyTop + bodyLength - bandSpacing) - bandSpacing - bandSpacing;

        return buildBandRect(bandPath, left, bottom, leadWidth, height);
    }

    public Path fifthBandPath() {
        Path bandPath = new Path();
        int left = bodyLeft + bandWidth + (bandOffset * 4) - (leadWidth / 2);
        int bottom = bodyTop + bodyLength - bandSpacing;
        int height = (bodyTop + bodyLength - bandSpacing) - bandSpacing - bandSpacing;

        return buildBandRect(bandPath, left, bottom, leadWidth, height);
    }

    /**
     * Like firstBandPath, but shifted right by three bandWidths (two in left, one more at build
     * time) and spanning the full body length. In the example it covers x 312-328 and y 100-900.
     */
    public Path sixthBandPath() {
        Path bandPath = new Path();
        int left = bodyLeft + (bandWidth / 2) - (leadWidth / 2) + bandWidth + bandWidth;
        int bottom = bodyTop + bodyLength;
        int height = (bodyTop + bodyLength - bandSpacing);

        return buildBandRect(bandPath, bandWidth + left, bottom, leadWidth, height);

    }

    /**
     * Strip centred half a bandWidth into the body and covering its full length; in the example x
     * 72-88 and y 100-900.
     */
    public Path firstBandPath() {
        Path bandPath = new Path();
        int left = bodyLeft + (bandWidth / 2) - (leadWidth / 2);
        int bottom = bodyTop + bodyLength;
        int height = (bodyTop + bodyLength - bandSpacing);

        return buildBandRect(bandPath, left, bottom, leadWidth, height);
    }

    /**
     * Outlines a body centred vertically on viewWidth / 2 rather than bodyTop, four bandWidths
     * wide and bodyLength tall. Its corners are rounded by quadratic curves of radius 0.2 *
     * viewWidth. Between one and three bandWidths across, both ends are pulled inward by
     * bandSpacing. In the example top is 500, radius 200 and smallRadius 50, so the body covers x
     * 40-360 and y 100-900.
     */
    public Path bodyPath() {
        int left = bodyLeft;
        int top = viewWidth / 2;
        int radius = (int) (viewWidth * 0.2);
        int smallRadius = (int) (viewWidth * 0.05);

        Path bodyPath = new Path();
        bodyPath.moveTo(left, top);
        //start body contour calculation
        bodyPath.lineTo(left, top + bodyLength / 2 - radius);
        bodyPath.quadTo(left, top + bodyLength / 2, left + radius, top + bodyLength / 2);
        bodyPath.lineTo(left + bandWidth - smallRadius, top + bodyLength / 2);
        bodyPath.quadTo(left + bandWidth, top + bodyLength / 2,
                left + bandWidth + smallRadius, top + bodyLength / 2 - bandSpacing);
        bodyPath.lineTo(left + bandWidth + bandWidth + bandWidth - smallRadius, top + bodyLength / 2 - bandSpacing);
        bodyPath.quadTo(left + bandWidth + bandWidth + bandWidth, top + bodyLength / 2,
                left + bandWidth + bandWidth + bandWidth + smallRadius, top + +bodyLength / 2);
        bodyPath.lineTo(left + bandWidth + bandWidth + bandWidth + bandWidth - radius, top + bodyLength / 2);
        bodyPath.quadTo(left + bandWidth + bandWidth + bandWidth + bandWidth, top + bodyLength / 2,
                left + bandWidth + bandWidth + bandWidth + bandWidth, top + bodyLength / 2 - radius);
        bodyPath.lineTo(left + bandWidth + bandWidth + bandWidth + bandWidth, top - bodyLength / 2 + radius);
        bodyPath.quadTo(left + bandWidth + bandWidth + bandWidth + bandWidth, top - bodyLength / 2,
                left + bandWidth + bandWidth + bandWidth + bandWidth - radius, top - bodyLength / 2);
        bodyPath.lineTo(left + bandWidth + bandWidth + bandWidth + bandWidth - radius, top - bodyLength / 2);
        bodyPath.lineTo(left + bandWidth + bandWidth + bandWidth + smallRadius, top - bodyLength / 2);
        bodyPath.quadTo(left + bandWidth + bandWidth + bandWidth, top - bodyLength / 2,
                left + bandWidth + bandWidth + bandWidth - smallRadius, top - bodyLength / 2 + bandSpacing);
        bodyPath.lineTo(left + bandWidth + smallRadius, top - bodyLength / 2 + bandSpacing);
        bodyPath.quadTo(left + bandWidth, top - bodyLength / 2,
                left + bandWidth - smallRadius, top - bodyLength / 2 + +0);
        bodyPath.lineTo(left + radius, top - bodyLength / 2);
        bodyPath.quadTo(left, top - bodyLength / 2, left, top - smallRadius);
        bodyPath.lineTo(left, top);

        bodyPath.close();

        return bodyPath;
    }
}
