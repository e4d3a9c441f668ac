package com.welbezo.sportsbook.android.navigation;

/**
 * Implemented by screens shown as tabs. Icon getters return drawable resource ids.
 */
public interface NavTab {
    int getSelectedIcon();

    int getUnselectedIcon();

    String getRoute();

    String getTitle();
}
