package com.welbezo.sportsbook.android.navigation;

/**
 * Anything that can name its navigation route as a string.
 */
public interface RouteProvider {
    String getRoute();
}
