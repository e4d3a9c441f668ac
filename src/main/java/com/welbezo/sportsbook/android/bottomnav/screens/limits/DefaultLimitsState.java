/*
 * Holds a single shared instance of LimitsCallbacks in INSTANCE; it adds no members of its own.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

public final class DefaultLimitsState implements LimitsCallbacks {
    public static final DefaultLimitsState INSTANCE = new DefaultLimitsState();
}
