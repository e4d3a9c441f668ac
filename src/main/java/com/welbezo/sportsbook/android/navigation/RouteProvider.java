package com.welbezo.sportsbook.android.navigation;

/**
 * Anything that can name its navigation route as a string.
 */
public interface RouteProvider {
    String getRoute();

    /**
     * The route to pop up to, inclusively, before navigating; null pops the current entry.
     */
    default String getPopUpToRoute() {
        return null;
    }
}
