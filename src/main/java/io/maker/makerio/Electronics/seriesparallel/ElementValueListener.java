/*
 * Receives a value from the value dialog for one element type. It shows the value with a unit
 * prefix on the fragment's value button, stores it in the matching field of the shared
 * ElementValues, and refreshes the result.
 */
package io.maker.makerio.Electronics.seriesparallel;

import io.maker.makerio.b.OnValueSetListener;
import io.maker.makerio.b.UnitConverter;
import io.maker.makerio.b.UnitType;

class ElementValueListener implements OnValueSetListener {
    final SeriesParallelFragment fragment;
    final UnitType unit;
    final String label;

    ElementValueListener(SeriesParallelFragment fragment, UnitType unit, String label) {
        this.fragment = fragment;
        this.unit = unit;
        this.label = label;
    }

    @Override
    public void onValueSet(double value) {
        // Only the displayed text gets a prefix; the raw value passed in is what gets stored.
        String text = UnitConverter.formatWithPrefix(value, unit);
        fragment.valueButton.setText(label + ": \n" + text);
        //Set value in corresponding value object
        if(unit.equals(UnitType.CAPACITOR))
            fragment.values.setCapacitance(value);
        else if(unit.equals(UnitType.RESISTOR))
            fragment.values.setResistance(value);
        else if(unit.equals(UnitType.INDUCTOR))
            fragment.values.setInductance(value);
        // This runs even when the unit matches none of the three branches, in which case nothing
        // is stored and the previous values are used.
        fragment.updateResult();
    }
}
