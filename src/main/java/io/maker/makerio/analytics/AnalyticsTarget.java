/*
 * Lists the analytics targets that can be given a tracker.
 */
package io.maker.makerio.analytics;

public enum AnalyticsTarget {
    APP
}
