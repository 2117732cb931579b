package io.maker.makerio.b;

import android.os.Bundle;
import android.support.v4.app.o;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import io.maker.makerio.R;

public class ExplanationFragment extends o {
    public ExplanationFragment() {

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.electronics_ohmlaw_calculator_explanation_layout, container, false);
            WebView webView;
            webView = (WebView) v.findViewById(R.id.webView);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl("file:///android_asset/"+ ExplanationFactory.assetPath);

            return v;
    }

    @Override
    public void a(Bundle state)
    {
        super.a(state);
    }

}
