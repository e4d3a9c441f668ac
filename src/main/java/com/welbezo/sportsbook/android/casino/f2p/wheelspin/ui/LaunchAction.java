/*
 * Starts a coroutine on the stored scope with a job chosen by kind. Kind 0 launches
 * WheelSnapToEdgeEffect on the scroll state; any other value launches EndStateCoroutine on it.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final kotlinx.coroutines.internal.c scope;
    public final androidx.compose.foundation.gestures.E scrollState;
    public final int kind;

    public LaunchAction(kotlinx.coroutines.internal.c scope, androidx.compose.foundation.gestures.E scrollState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.scrollState = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each branch passes null as the second constructor argument of its job and
                // returns Unit right after G.D.
                kotlinx.coroutines.G.D(this.scope, null, null, new WheelSnapToEdgeEffect(this.scrollState, null), 3);
                return Unit.a;
            default:
                kotlinx.coroutines.G.D(this.scope, null, null, new com.welbezo.sportsbook.core.ui.components.button.EndStateCoroutine(this.scrollState, null), 3);
                return Unit.a;
        }
    }
}
