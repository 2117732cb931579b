/*
 * Shows the Ohm's law explanation page. onCreateView inflates a layout holding a WebView, enables
 * JavaScript on it and loads an HTML file bundled with the app.
 */
package io.maker.makerio.Electronics.ohmslaw;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import io.maker.makerio.R;

/**
 * A simple {@link Fragment} subclass showing the explanation of Ohm's law.
 */
public class OhmLawExplanationFragment extends Fragment {

    public OhmLawExplanationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.electronics_ohmlaw_calculator_explanation_layout, container, false);
        WebView webView = (WebView) view.findViewById(R.id.webView);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/explanation_ohm_law.html");

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



}
