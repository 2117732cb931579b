/*
 * Names which of the four circuit values CircuitModel recomputes after another is set.
 */
package io.maker.makerio.Electronics.ledresistor;

enum SolveTarget {
    VIN,
    RESISTOR,
    LED_CURRENT,
    LED_VOLTAGE,
}
