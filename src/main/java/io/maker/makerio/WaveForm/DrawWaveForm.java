/*
 * Draws a chosen waveform over a dashed grid. Each setter stores a value and calls invalidate;
 * onDraw then draws the grid and, if a shape is set, gets that shape's path from a new
 * WavePathBuilder made with the size recorded in onSizeChanged. The grid and the builder share a
 * 50-pixel margin and 100-pixel cycle spacing, so the vertical grid lines fall on cycle
 * boundaries.
 */
package io.maker.makerio.WaveForm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class DrawWaveForm extends View {

    /**
     * Passed to pwmPath, which throws for values outside 0 to 100; the setter does not check, so a
     * bad value fails during onDraw.
     */
    private int dutyCycle = 10;
    private int width;
    private int height;
    /**
     * Fraction of view height used by the sine, triangle and square shapes, set by
     * setAmplitudeAndDraw.
     */
    private float amplitude = 100;
    Context context;
    /**
     * Step index 0 to 2; the builder turns it into a period of 2^frequency × 100 pixels.
     */
    private int frequency = 0;
    private int phase = 0;
    private WaveType waveType;
    Paint paint = new Paint();

    final String TAG = DrawWaveForm.class.getName();

    public DrawWaveForm(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        paint.setAntiAlias(true);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));

    }

    private void drawSquareWave(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        WavePathBuilder wpb = new WavePathBuilder(width, height);
        Path path = wpb.squarePath(frequency, phase, amplitude);
        canvas.drawPath(path, paint);
    }

    private void drawSineWave(Canvas canvas) {

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        WavePathBuilder wpb = new WavePathBuilder(width, height);
        Path path = wpb.sinePath(frequency, phase, amplitude);

        canvas.drawPath(path, paint);
    }

    private void drawTriangleWave(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        WavePathBuilder wpb = new WavePathBuilder(width, height);
        Path path = wpb.trianglePath(frequency, phase, amplitude);
        canvas.drawPath(path, paint);
    }

    /**
     * Uses the same centering as WavePathBuilder.leftMargin and draws cycleCount + 1 lines.
     * Example: width 1080 gives drawable 980, 9 cycles, leftover 80, shift 40, and lines at x =
     * 90, 190, …, 990.
     */
    private void drawGrid(Canvas canvas) {
        int drawableWidth = width - 100;
        int cycleCount = drawableWidth / 100;
        int shift = drawableWidth - (cycleCount * 100);
        shift = shift / 2;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));

        Path path = new Path();
        int lineX = shift + 50;
        for (int i = 0; i <= cycleCount; i++) {
            path.moveTo(lineX, 0);
            path.lineTo(lineX, height);
            canvas.drawPath(path, paint);
            lineX = lineX + 100;
        }
        path.moveTo(0, height / 2);
        path.lineTo(width, height / 2);
        canvas.drawPath(path, paint);
    }

    /**
     * Only dutyCycle shapes this path; frequency, phase and amplitude are ignored.
     */
    private void drawPwmWave(Canvas canvas){

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        WavePathBuilder wpb = new WavePathBuilder(width, height);
        Path path = wpb.pwmPath(dutyCycle);
        canvas.drawPath(path, paint);

    }

    public void setDutyCycleAndDraw(int currentDutyCycle) {
        dutyCycle = currentDutyCycle;
        invalidate();
    }

    public void setWaveTypeAndDraw(WaveType waveType){
        this.waveType = waveType;
        invalidate();
    }
    public int getFrequency(){
        return frequency;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGrid(canvas);
        // With no type set, no branch matches and only the grid is drawn.
        if (waveType == WaveType.SINE_WAVE) {
            drawSineWave(canvas);
        } else if (waveType == WaveType.TRI_ANGLE_WAVE) {
            drawTriangleWave(canvas);
        } else if (waveType == WaveType.SQUARE_WAVE) {
            drawSquareWave(canvas);
        }else if(waveType == WaveType.PWM_WAVE){
            drawPwmWave(canvas);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;
    }

    /**
     * Inverts the slider as (100 − newVal)/100, floored at 0. Example: 25 gives 0.75; 100 or more
     * gives 0, a flat wave.
     */
    public void setAmplitudeAndDraw(int newVal) {
        int actualVal = newVal;
        actualVal = 100 - actualVal;
        amplitude = actualVal > 0 ? (actualVal / 100f) : 0f;
        invalidate();
    }

    /**
     * 0–32 maps to 0, 33–65 to 1, 66 and up to 2; a higher step lengthens the period, so fewer
     * cycles fit on screen.
     */
    public void setFrequencyAndDraw(int newVal) {
        if(newVal <33){
            frequency = 0;
        }
        else if(newVal < 66){
            frequency = 1;
        }
        else {
            frequency = 2;
        }
        invalidate();
    }

    /**
     * The builder scales phase by the cycle step, so it shifts the wave by that percentage of one
     * period.
     */
    public void setPhaseAndDraw(int phase) {
        this.phase = phase;
        invalidate();

    }

}
