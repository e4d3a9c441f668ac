/*
 * Adapts a coroutine flow collector to a plain callback: each value the flow emits is cast to
 * GeoLocationErrorActions and passed to onAction, and emit then returns Unit at once without
 * suspending.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen;

import com.welbezo.shared.location.error.GeoLocationErrorActions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

// Forwards each collected GeoLocationErrorActions to the given callback; all variants behave alike.
public final class ErrorActionsCollector implements FlowCollector {
    /**
     * Selects the switch branch in emit; it is fixed at construction and never read elsewhere in
     * this class.
     */
    public final int variant;
    public final Function1 onAction;

    public ErrorActionsCollector(Function1 onAction, int variant) {
        this.variant = variant;
        this.onAction = onAction;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        switch (this.variant) {
            case 0:
                {
                    // A value of any other type fails this cast with ClassCastException before
                    // onAction runs.
                    onAction.invoke((GeoLocationErrorActions) value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    onAction.invoke((GeoLocationErrorActions) value);
                    return Unit.INSTANCE;
                }
        }
    }
}
