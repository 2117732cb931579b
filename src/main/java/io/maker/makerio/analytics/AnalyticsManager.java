package io.maker.makerio.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import io.maker.makerio.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton manager for analytics trakers
 */
public final class AnalyticsManager {
    /**
     * Holds the only instance; getInstance() throws until initialize() has set it.
     */
    private static AnalyticsManager instance;

    private final Context appContext;
    private final Map trackers = new HashMap();

    private AnalyticsManager(Context context) {
        // Keeps the application context, so the singleton never holds on to an Activity passed in.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Returns the singleton instance
     *
     * @return the singleton
     */
    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }
        return instance;
    }

    /**
     * Initializes the manager singleton
     *
     * @param context any context (the application context is retrieved internally)
     */
    public static synchronized void initialize(Context context) {
        // Later calls are ignored, even with a different context.
        if (instance == null) {
            instance = new AnalyticsManager(context);
        }
    }

    /**
     * Gets the tracker for the target, creating it if needed
     *
     * @param analyticsTarget target to get tracker for
     * @return the target's tracker
     */
    public synchronized Tracker getTracker(AnalyticsTarget analyticsTarget) {
        // One tracker per target is created and reused; synchronized so concurrent callers cannot
        // create two.
        if (!trackers.containsKey(analyticsTarget)) {
            switch (analyticsTarget) {
                case APP:
                    Tracker appTracker = GoogleAnalytics.getInstance(appContext).newTracker(R.xml.app_tracker);
                    trackers.put(analyticsTarget, appTracker);
                    break;
                // Reached by any AnalyticsTarget constant added without its own case here.
                default:
                    throw new IllegalArgumentException("Unhandled analytics target " + analyticsTarget);
            }
        }
        return (Tracker) trackers.get(analyticsTarget);
    }
}
