package io.maker.makerio.Electronics.ohmslaw;

import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class OhmLawUnitListener implements RadioGroup.OnCheckedChangeListener {

    final OhmLawFragment fragment;
    final ViewGroup rootGroup;

    OhmLawUnitListener(OhmLawFragment fragment, ViewGroup viewGroup) {
        this.fragment = fragment;
        this.rootGroup = viewGroup;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        // checkedId is the id of the newly checked RadioButton, looked up in the fragment's root
        // view.
        RadioButton radioButton = (RadioButton) rootGroup.findViewById(checkedId);
        fragment.onUnitSelected(radioButton);
    }
}
