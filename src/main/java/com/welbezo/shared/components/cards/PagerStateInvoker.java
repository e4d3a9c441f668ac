/*
 * Holds lazyState and, on each invoke, asks it isScrolledToEnd for kind 0 or canScrollForward for
 * any other kind, so the answer reflects the state at call time rather than at construction.
 */
package com.welbezo.shared.components.cards;

import kotlin.jvm.functions.Function0;

// Function0 that queries the pager's list state; kind selects the query.
public final class PagerStateInvoker implements Function0 {
    public final androidx.compose.foundation.lazy.N lazyState;
    public final int kind;

    /**
     * Nothing is computed here; every invoke repeats the query.
     */
    public PagerStateInvoker(androidx.compose.foundation.lazy.N lazyState, int tag) {
        kind = tag;
        this.lazyState = lazyState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return TopPropMarketPagerComponentKt.isScrolledToEnd(lazyState);
            default: return TopPropMarketPagerComponentKt.canScrollForward(lazyState);
        }
    }
}
