/*
 * Callback that delivers a computed result as a string.
 */
package io.maker.makerio.Electronics.BatteryCalculator;

public interface ValueCallback {
    void onResult(String resultValue);
}
