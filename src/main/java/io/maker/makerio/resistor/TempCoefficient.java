/*
 * Lists the six temperature-coefficient choices, ordered from 5 to 100 ppm, each carrying its
 * display label.
 */
package io.maker.makerio.resistor;

public enum TempCoefficient {
    PPM5("5ppm"),
    PPM10("10ppm"),
    PPM15("15ppm"),
    PPM25("25ppm"),
    PPM50("50ppm"),
    PPM100("100ppm");

    private final String label;


    TempCoefficient(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }
}
