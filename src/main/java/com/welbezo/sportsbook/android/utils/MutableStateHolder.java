/*
 * Wraps one Compose MutableState, set in the constructor and exposed through a public final field.
 */
package com.welbezo.sportsbook.android.utils;

import androidx.compose.runtime.MutableState;

public final class MutableStateHolder {
    public final MutableState state;

    public MutableStateHolder(MutableState state) {
        this.state = state;
    }
}
