/*
 * Opens the value-entry dialog with ohm, kilohm and megohm units. The entered value goes to a
 * ValuePickedListener, which passes it to the fragment's range check before anything is redrawn.
 */
package io.maker.makerio.Electronics.resistor;

import android.view.View;

import io.maker.makerio.b.MetricPrefix;
import io.maker.makerio.b.UnitType;
import io.maker.makerio.b.ValueDialogHelper;

class SetValueClickListener implements View.OnClickListener {
    final ResistorFragment fragment;

    SetValueClickListener(ResistorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //Create a settings dialog using the value dialog helper
        ValueDialogHelper helper = new ValueDialogHelper(this.fragment.getActivity());

        // Each unit label is a metric prefix symbol joined to the fragment's ohm sign, so all
        // three labels use the same symbol.
        String[] units = new String[]{ this.fragment.ohmSymbol,
                MetricPrefix.KILO.getSymbol() + this.fragment.ohmSymbol,
                MetricPrefix.MEGA.getSymbol() + this.fragment.ohmSymbol
        };

        helper.showValueDialog(this.fragment.ohmSymbol, units, UnitType.RESISTOR);

        //Listen for value returned from the dialog
        helper.setListener(new ValuePickedListener(this));
    }
}
