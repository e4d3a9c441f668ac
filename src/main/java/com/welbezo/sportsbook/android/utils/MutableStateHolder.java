package com.welbezo.sportsbook.android.utils;

import androidx.compose.runtime.q0;

/**
 * Wraps one state reference in a final field so it travels as a single object.
 */
public final class MutableStateHolder {
    public final q0 state;

    public MutableStateHolder(q0 state) {
        this.state = state;
    }
}
