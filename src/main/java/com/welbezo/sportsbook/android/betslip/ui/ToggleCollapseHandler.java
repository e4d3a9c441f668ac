/*
 * Handles an expand-or-collapse callback. invoke stores the received Boolean in the caller's state
 * holder, then creates a scroll coroutine for the captured list state and index and passes it with
 * the scope to kotlinx.coroutines.G.D. The variants differ only in the coroutine class they build:
 * ScrollToItemCoroutine for 0, ScrollToOfferCoroutine for 1 and ScrollToSelectionCoroutine for any
 * other value.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleCollapseHandler implements Function1 {
    /* Selects which call site this shared lambda stands for. */
    public final int variant;
    public final androidx.compose.runtime.q0 expandedState;
    public final kotlinx.coroutines.C scope;
    public final androidx.compose.foundation.lazy.N listState;
    /**
     * The same captured index is given to every task this instance creates.
     */
    public final int index;

    public ToggleCollapseHandler(androidx.compose.runtime.q0 expandedState, kotlinx.coroutines.C scope,
            androidx.compose.foundation.lazy.N listState, int index, int variant) {
        this.variant = variant;
        this.expandedState = expandedState;
        this.scope = scope;
        this.listState = listState;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    // o must be a non-null Boolean. Another type fails the cast, and null makes
                    // getClass throw NullPointerException before the state is touched.
                    Boolean expanded = (Boolean) o;
                    expanded.getClass();
                    // The state is written before the task is built, so the new value is already
                    // stored when the task is handed on.
                    this.expandedState.setValue(expanded);
                    ScrollToItemCoroutine task = new ScrollToItemCoroutine(listState, this.index, null);
                    kotlinx.coroutines.G.D(this.scope, null, null, task, 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Boolean expanded = (Boolean) o;
                    expanded.getClass();
                    this.expandedState.setValue(expanded);
                    // Built the same way as in case 0, differing only in its coroutine class.
                    ScrollToOfferCoroutine task = new ScrollToOfferCoroutine(listState, this.index, null);
                    kotlinx.coroutines.G.D(this.scope, null, null, task, 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean expanded = (Boolean) o;
                    expanded.getClass();
                    this.expandedState.setValue(expanded);
                    // Any variant other than 0 and 1 ends up here.
                    ScrollToSelectionCoroutine task = new ScrollToSelectionCoroutine(listState, this.index, null);
                    kotlinx.coroutines.G.D(this.scope, null, null, task, 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
