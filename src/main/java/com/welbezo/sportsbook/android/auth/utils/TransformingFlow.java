/*
 * Builds a flow that, when collected, collects the source flow through a mapper wrapping both the
 * downstream collector and the AuthPreferencesStore. caseIndex 0 uses SuccessFlowMapper and any
 * other index uses SkipCountFlowMapper; either way the result is the source's collect result
 * reduced to Unit or the suspension marker.
 */
package com.welbezo.sportsbook.android.auth.utils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class TransformingFlow implements Flow {
    public final int caseIndex;
    public final Flow source;
    public final AuthPreferencesStore transform;

    public TransformingFlow(Flow flow, AuthPreferencesStore authPreferencesStore, int i2) {
        this.caseIndex = i2;
        this.source = flow;
        this.transform = authPreferencesStore;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                // A new mapper is built on every collect call, so separate collections share no
                // mapper instance, though they all use the same store.
                SuccessFlowMapper successFlowMapper = new SuccessFlowMapper(flowCollector, this.transform);
                Object collect = this.source.collect(successFlowMapper, continuation);
                // COROUTINE_SUSPENDED must reach the caller unchanged so the coroutine can resume
                // later; any completed result is replaced by Unit.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                // Same steps as case 0, differing only in the mapper class, so both branches keep
                // the same suspension handling.
                SkipCountFlowMapper skipCountFlowMapper = new SkipCountFlowMapper(flowCollector, this.transform);
                Object collect2 = this.source.collect(skipCountFlowMapper, continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
