/*
 * Each market item is handed to the onLoaded callback, then wrapped as a LoadedResult and emitted
 * downstream.
 */
package com.welbezo.market.updates.gateway

import com.welbezo.market.updates.models.SportingEventMarketItem
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import kotlinx.coroutines.flow.FlowCollector

class LoadedResultEmitter(
    private val downstream: FlowCollector<LoadedResult<SportingEventMarketItem>>,
    private val onLoaded: (SportingEventMarketItem) -> Unit,
) : FlowCollector<SportingEventMarketItem> {

    override suspend fun emit(value: SportingEventMarketItem) {
        // The callback runs before the emit, so it sees the item even if downstream suspends or
        // throws.
        onLoaded(value)
        downstream.emit(value.asLoadedResult())
    }

}
