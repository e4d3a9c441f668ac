/*
 * Turns a two-argument function into a FlowCollector: each emitted value is passed with the
 * continuation to action, and the action's own result is dropped. The branch field is stored, but
 * both switch arms behave the same.
 */
package com.welbezo.sportsbook.android.viewmodels;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorAdapter implements FlowCollector {
    public final int branch;
    public final Function2 action;

    @Override
    public final Object emit(Object object, Continuation continuation) {
        switch (branch) {
            case 0:
                {
                    Object result = this.action.invoke(object, continuation);
                    // If action suspended, the COROUTINE_SUSPENDED marker must be returned
                    // unchanged so the caller waits for resumption. Otherwise emit completes with
                    // Unit.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    Object result = this.action.invoke(object, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }

    public FlowCollectorAdapter(Function2 action, final int branch) {
        this.branch = branch;
        this.action = action;
    }
}
