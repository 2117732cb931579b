package io.maker.makerio.Electronics.ohmslaw;

/**
 * Only compared with equals in OhmLawModel.solve; the order of the constants is not used.
 */
public enum ElectricalQuantity {
    VOLT,
    AMPERE, // Amper
    WATT, // Watts
    OHM // Ohm
}
