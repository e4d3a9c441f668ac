/*
 * Wraps a source flow. Each collect call puts one of two collector wrappers, chosen by kind,
 * between the source and the caller's collector. Nothing is collected until collect is called, and
 * every call builds a fresh wrapper around the given collector.
 */
package com.welbezo.market.updates;

import androidx.paging.J2;

import com.welbezo.sportsbook.android.deeplinks.DeeplinkFilter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchableFlow implements Flow {
    public final int kind;
    public final J2 source;

    public SwitchableFlow(J2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation $completion) {
        // Kind 0 uses UpdatesFlowCollector; any other value, not just 1, uses DeeplinkFilter.
        switch (kind) {
            case 0: {
                UpdatesFlowCollector injected = new UpdatesFlowCollector(flowCollector);
                Object result = this.source.collect(injected, $completion);
                // Returning COROUTINE_SUSPENDED as is tells the caller the coroutine suspended;
                // otherwise collection finished and Unit is the result.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            default: {
                DeeplinkFilter filter = new DeeplinkFilter(flowCollector);
                Object result = this.source.collect(filter, $completion);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
