/*
 * Fragment that shows a page from the app's assets in a WebView, taking the page's path from its
 * arguments.
 */
package io.maker.makerio.b;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import io.maker.makerio.R;

public class ExplanationFragment extends Fragment {
    public ExplanationFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.electronics_ohmlaw_calculator_explanation_layout, container, false);
            WebView webView;
            webView = (WebView) v.findViewById(R.id.webView);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl("file:///android_asset/"+ getArguments().getString("assetPath"));

            return v;
    }

    @Override
    public void onCreate(Bundle state)
    {
        super.onCreate(state);
    }

}
