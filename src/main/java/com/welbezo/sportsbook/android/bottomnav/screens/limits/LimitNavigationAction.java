/*
 * A LimitsCallbacks value carrying one LimitNavigation, with equality, hashing and a readable form
 * based on it.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import com.welbezo.shared.limits.model.LimitNavigation;

public final class LimitNavigationAction implements LimitsCallbacks {
    public final LimitNavigation limitNavigation;

    public LimitNavigationAction(LimitNavigation limitNavigation) {
        this.limitNavigation = limitNavigation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LimitNavigationAction) {
            // Compares by identity, so two actions are equal only when they hold the same
            // LimitNavigation object, or both hold null.
            return this.limitNavigation == ((LimitNavigationAction) obj).limitNavigation;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when limitNavigation is null, even though equals accepts
        // null.
        return this.limitNavigation.hashCode();
    }

    @Override
    public final String toString() {
        return "Navigation(limitNavigation=" + this.limitNavigation + ")";
    }
}
