/*
 * Forwards each checkbox that becomes checked to OhmLawFragment.limitCheckedBoxes. Unchecks are
 * ignored, including the one limitCheckedBoxes performs on the box it drops.
 */
package io.maker.makerio.Electronics.ohmslaw;

import android.widget.CompoundButton;

class OhmLawCheckListener implements CompoundButton.OnCheckedChangeListener {

    final OhmLawFragment fragment;

    OhmLawCheckListener(OhmLawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            fragment.limitCheckedBoxes(compoundButton);
        }
    }
}
