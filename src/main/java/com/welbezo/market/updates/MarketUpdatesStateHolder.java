package com.welbezo.market.updates;

import com.welbezo.shared.core.flow.FlowHelpersKt;

import kotlin.collections.V;

import kotlinx.coroutines.flow.m1;

public final class MarketUpdatesStateHolder implements MarketUpdateStore {
    /**
     * Each holder starts its own state flow, created when the holder is built.
     */
    public final m1 stateFlow = FlowHelpersKt.stateFlow(V.d());
}
