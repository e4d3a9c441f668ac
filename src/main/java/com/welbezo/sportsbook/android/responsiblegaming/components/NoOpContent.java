/*
 * Shared content lambda used as a placeholder; PreviewComposables wraps its single instance.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that emits nothing; it only skips its group when allowed.
 */
public final class NoOpContent implements Function2 {
    public static final NoOpContent INSTANCE = new NoOpContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        // Q is called only when the low two bits of changedArg are 2 and D returns true. Either
        // way, nothing is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
            if (composerImpl.D()) {
                composerImpl.Q();
            }
        }
        return Unit.a;
    }
}
