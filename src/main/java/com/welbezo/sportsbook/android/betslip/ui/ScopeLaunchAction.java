/*
 * A Function0 that, on each call, builds a new ScrollToIndexEffect from the stored list state and
 * target index and passes it, with the stored scope, to G.D. All three fields are fixed at
 * construction, so every call uses the same index.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopeLaunchAction implements Function0 {

    public final kotlinx.coroutines.internal.c coroutineScope;
    public final androidx.compose.foundation.lazy.N lazyListState;
    public final int targetIndex;

    public ScopeLaunchAction(kotlinx.coroutines.internal.c coroutineScope, androidx.compose.foundation.lazy.N lazyListState, int targetIndex) {
        this.coroutineScope = coroutineScope;
        this.lazyListState = lazyListState;
        this.targetIndex = targetIndex;
    }

    @Override
    public final Object invoke() {
        int x = targetIndex;
        androidx.compose.foundation.lazy.N listState = this.lazyListState;
        // The effect receives null as its first argument, followed by the list state and the
        // index.
        ScrollToIndexEffect effect = new ScrollToIndexEffect(null, listState, x);
        kotlinx.coroutines.G.D(coroutineScope, null, null, effect, 3);
        // Whatever G.D returns is discarded, and callers always get Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
