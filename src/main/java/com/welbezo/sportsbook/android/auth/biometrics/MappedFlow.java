/*
 * Adapts an upstream flow so that each collection passes through a wrapping collector built from
 * the downstream collector and the mapper. The variant fixed at construction picks the wrapper,
 * and collect passes the upstream suspension result on to its caller.
 */
package com.welbezo.sportsbook.android.auth.biometrics;

import com.welbezo.sportsbook.android.utils.data.store.StringPreferenceFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int variant;
    public final Flow source;
    public final androidx.datastore.preferences.core.f mapper;

    public MappedFlow(Flow source, androidx.datastore.preferences.core.f mapper, int variant) {
        this.variant = variant;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The variant selects which collector wraps the downstream collector.
        switch (this.variant) {
            case 0: {
                // Variant 0 wraps with MappedFlowCollector; every other value, such as 1 or 7,
                // falls through to the StringPreferenceFlow branch.
                MappedFlowCollector collector = new MappedFlowCollector(flowCollector, this.mapper);
                Object result = this.source.collect(collector, continuation);
                // If the upstream suspends, the suspension marker is returned so that the caller
                // suspends too; any other completion is reported as Unit, and the upstream value
                // is dropped.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                StringPreferenceFlow collector = new StringPreferenceFlow(flowCollector, this.mapper);
                Object result = this.source.collect(collector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
