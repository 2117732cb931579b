package io.maker.makerio.Electronics.seriesparallel;

/**
 * Element types enum
 */
enum ElementType {RESISTOR, CAPACITOR, INDUCTOR }
