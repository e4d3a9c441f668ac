/*
 * Holds player state as a MutableStateFlow of maps keyed by string; it starts as an empty map, so
 * collectors first see no players.
 */
package com.welbezo.market.updates;

import com.welbezo.shared.core.flow.FlowHelpersKt;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MarketUpdatesStateHolder implements MarketUpdateStore {
    public final MutableStateFlow<Map<String, PlayerData>> playersById = FlowHelpersKt.stateFlow(MapsKt.emptyMap());
}
