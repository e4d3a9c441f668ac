/*
 * Component state carrying a day count, with equality and hash based on that count alone. For
 * example, two LoggingOut(3) are equal, and both hash to Integer.hashCode(3), which is 3.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components;

public final class LoggingOut implements ComponentState {
    public final int days;

    public LoggingOut(int days) {
        this.days = days;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other ComponentState, Idle included, is never equal to a LoggingOut.
        return (obj instanceof LoggingOut) && this.days == ((LoggingOut) obj).days;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.days);
    }

    @Override
    public final String toString() {
        // The prefix ends at the equals sign; the count and the closing parenthesis are passed to
        // appendAndBuild.
        StringBuilder builder = new StringBuilder("LoggingOut(days=");
        return unnamed.SharedUtils.appendAndBuild(this.days, ")", builder);
    }
}
