// Stand-in for Google Analytics' Tracker: it keeps in memory the screen name of each hit sent.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final Map<String, String> fields = new HashMap<>();
    private final List<String> sentScreens = new ArrayList<>();

    public void setScreenName(String screenName) {
        fields.put("&cd", screenName);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(fields);
        sent.putAll(hit);
        sentScreens.add(sent.get("&cd"));
    }

    public List<String> getSentScreens() {
        return sentScreens;
    }
}
