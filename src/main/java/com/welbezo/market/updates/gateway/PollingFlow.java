/*
 * Adapts an upstream flow for polled market updates. Collecting it collects the upstream through a
 * MarketUpdateMapper built around the caller's collector, using this flow's events, subscribe
 * request, settings map and polling flag. The flow stores only these inputs, so it can be
 * collected more than once, each time with a new mapper.
 */
package com.welbezo.market.updates.gateway;

import com.welbezo.market.updates.models.SubscribeRequest;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PollingFlow implements Flow {
    public final Flow upstream;
    public final List events;
    public final SubscribeRequest pageModel;
    public final Map settings;
    public final boolean polling;

    public PollingFlow(Flow upstream, List events, SubscribeRequest subscribeRequest, Map settings, boolean polling) {
        this.upstream = upstream;
        this.events = events;
        this.pageModel = subscribeRequest;
        this.settings = settings;
        this.polling = polling;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Built inside each collect call, so each collector gets its own mapper instance.
        MarketUpdateMapper mapper = new MarketUpdateMapper(flowCollector, this.events, this.pageModel, this.settings, this.polling);
        Object result = this.upstream.collect(mapper, continuation);
        // COROUTINE_SUSPENDED is returned as is; any other result means the upstream finished, and
        // Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
