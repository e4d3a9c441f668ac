/*
 * Holds two DataState constants, created once when the class loads, that differ only in their last
 * two boolean flags.
 */
package com.welbezo.sportsbook.android.auth;

import com.welbezo.sportsbook.shared.models.DataState;

public abstract class AuthDefaults {
    public static final DataState defaultState;
    public static final DataState alternateState;

    static {
        defaultState = new DataState(null, null, false, true);
        alternateState = new DataState(null, null, true, false);
    }
}
