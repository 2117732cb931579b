/*
 * Receives the number picked in the element-count dialog, writes it to the fragment's count button
 * and shared ElementValues, then recomputes the result.
 */
package io.maker.makerio.Electronics.seriesparallel;

import io.maker.makerio.b.OnValueSetListener;

class ElementCountListener implements OnValueSetListener {
    final SeriesParallelFragment fragment;

    ElementCountListener(SeriesParallelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSet(double value) {
        fragment.elementCountButton.setText("Number Of Elements: \n" + String.valueOf(value));
        // The cast truncates, so 3.7 is stored as a count of 3 while the button text still shows
        // 3.7.
        fragment.values.setCount((int) value);
        fragment.updateResult();
    }
}
