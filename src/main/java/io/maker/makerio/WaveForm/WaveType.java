/*
 * The four shapes DrawWaveForm can draw; a null type draws none.
 */
package io.maker.makerio.WaveForm;

public enum WaveType {
    SINE_WAVE,
    TRI_ANGLE_WAVE,
    SQUARE_WAVE,
    PWM_WAVE
}
