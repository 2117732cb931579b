package io.maker.makerio.about;

import android.view.View;

/**
 * Forwards any click to the owner's setup().
 */
class SetupClickListener implements View.OnClickListener {
    final FeedbackFragment owner;

    SetupClickListener(FeedbackFragment feedbackFragment) {
        owner = feedbackFragment;
    }

    @Override
    public void onClick(View v) {
        owner.setup();
    }

}
