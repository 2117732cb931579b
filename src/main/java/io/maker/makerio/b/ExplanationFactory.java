package io.maker.makerio.b;

public class ExplanationFactory {
    /**
     * Static, so each new factory changes the page every ExplanationFragment loads afterwards.
     */
    static String assetPath = "";
    public ExplanationFactory(String path) {
        assetPath = path;
    }

    public ExplanationFragment createFragment()
    {
        return new ExplanationFragment();
    }

}
