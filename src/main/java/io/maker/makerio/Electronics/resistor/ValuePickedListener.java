package io.maker.makerio.Electronics.resistor;

import io.maker.makerio.b.OnValueSetListener;

class ValuePickedListener implements OnValueSetListener {
    final SetValueClickListener clickListener;

    ValuePickedListener(SetValueClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * bandType is read when the value is confirmed, so the range check uses the layout selected at
     * that moment rather than when the dialog opened.
     */
    @Override
    public void onValueSet(double value) {
        //Band type and selected value passed as arguments of the current state.
        //Layout context passed as normal context
        this.clickListener.fragment.setValueChecked(value, this.clickListener.fragment.bandType, this.clickListener.fragment.getActivity());
    }
}
