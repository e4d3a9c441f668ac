/*
 * Navigation action with no fields: any two instances are equal, hashCode is one constant, and
 * toString reports a fixed URL text.
 */
package com.welbezo.sportsbook.android.navigation;

public final class OpenUrlAction implements NavAction {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenUrlAction)) {
            return false;
        }
        ((OpenUrlAction) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return 1684020820;
    }

    @Override
    public final String toString() {
        return "OpenUrl(url=https://support.example/help/s)";
    }
}
