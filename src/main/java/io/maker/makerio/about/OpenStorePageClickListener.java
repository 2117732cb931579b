/*
 * A standalone listener class that keeps a reference to the feedback fragment for its whole life
 * and ignores which view was clicked.
 */
package io.maker.makerio.about;

import android.view.View;

/**
 * Forwards any click to the owner's openStorePage().
 */
class OpenStorePageClickListener implements View.OnClickListener {

    final FeedbackFragment owner;

    OpenStorePageClickListener(FeedbackFragment feedbackFragment) {
        owner = feedbackFragment;
    }

    @Override
    public void onClick(View v) {
        owner.openStorePage();
    }

}
