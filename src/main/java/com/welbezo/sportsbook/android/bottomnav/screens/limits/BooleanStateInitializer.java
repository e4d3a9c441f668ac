/*
 * Supplies a fresh Compose mutable state holding a Boolean on each call, for use as an
 * initializer; the two shared instances cover the false and true starting values.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import kotlin.jvm.functions.Function0;

// Creates a boolean state: false for kind 0, true otherwise.
public final class BooleanStateInitializer implements Function0 {
    public static final BooleanStateInitializer FALSE_STATE = new BooleanStateInitializer(0);
    public static final BooleanStateInitializer TRUE_STATE = new BooleanStateInitializer(1);
    /**
     * Kind 0 yields false; every other value, including the 1 of TRUE_STATE, yields true.
     */
    public final int kind;

    public BooleanStateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The structural equality policy means writing a Boolean equal to the current one
                // does not count as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
