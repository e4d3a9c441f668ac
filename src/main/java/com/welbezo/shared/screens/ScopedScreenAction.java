/*
 * Captures a coroutine scope and one extra object. When run, it hands both to a screen launcher
 * chosen by variant: an event refresh for 0 and a scroll reset for any other value.
 */
package com.welbezo.shared.screens;

/**
 * No-argument action bound to a coroutine scope; {@code variant} selects the screen handler.
 */
public final class ScopedScreenAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlinx.coroutines.C scope;
    public final java.lang.Object callback;

    public ScopedScreenAction(kotlinx.coroutines.C coroutineScope, java.lang.Object obj, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.callback = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return EventScreenKt.launchRefresh(this.scope, (kotlin.jvm.functions.Function0) this.callback);
            default:
                // This branch needs scope to be a kotlinx.coroutines.internal.c and callback to be
                // a lazy.N; otherwise the casts throw ClassCastException.
                return MyBetsScreenKt.launchScrollReset((kotlinx.coroutines.internal.c) this.scope, (androidx.compose.foundation.lazy.N) this.callback);
        }
    }
}
