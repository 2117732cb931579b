package io.maker.makerio.b;

import android.os.Bundle;

public class ExplanationFactory {
    /**
     * Each fragment gets this page in its arguments, so it keeps its own page when it is restored.
     */
    String assetPath = "";
    public ExplanationFactory(String path) {
        assetPath = path;
    }

    public ExplanationFragment createFragment()
    {
        ExplanationFragment fragment = new ExplanationFragment();
        Bundle arguments = new Bundle();
        arguments.putString("assetPath", assetPath);
        fragment.setArguments(arguments);
        return fragment;
    }

}
