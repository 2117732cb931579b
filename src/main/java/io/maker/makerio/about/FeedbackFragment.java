/*
 * Builds the feedback page from its layout. The send button hands the typed text to a share
 * chooser as a plain text message with a fixed subject, and the rate button opens the app's own
 * listing through a market URI. Two small listener classes forward the clicks back to this
 * fragment, so messageField must be assigned in onCreateView before either can fire.
 */
package io.maker.makerio.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import io.maker.makerio.R;

/**
 * Feedback page: sends the typed message as feedback, or opens the app's page in the app store.
 */
public class FeedbackFragment extends Fragment {

    private EditText messageField;

    /**
     * Hands the typed message to any app that can send it, through a chooser.
     */
    void sendFeedback() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, "Circuit Toolkit Feedback");
        // The text is read at click time, so an empty field sends an empty body.
        send.putExtra(Intent.EXTRA_TEXT, messageField.getText().toString());
        // The chooser lets the user pick the sending app each time instead of using a default.
        startActivity(Intent.createChooser(send, "Send feedback"));
    }

    /**
     * Opens this app's page in the app store.
     */
    void openStorePage() {
        // The id is the running package name, so the link follows whatever package the app is
        // installed as.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getActivity().getPackageName())));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.about_feedback, container, false);
        messageField = (EditText) rootView.findViewById(R.id.et_feedback);
        rootView.findViewById(R.id.bt_sendFeedback).setOnClickListener(new SendFeedbackClickListener(this));
        rootView.findViewById(R.id.bt_rateApp).setOnClickListener(new OpenStorePageClickListener(this));
        return rootView;
    }
}
