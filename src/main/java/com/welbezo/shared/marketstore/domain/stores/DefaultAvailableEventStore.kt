/*
 * Keeps the current event map in one state flow and serves every read from its latest value. The
 * flow is typed with the general warehouse data, but only the Events variant is ever stored in it,
 * and every read and write casts to that variant. Writers pass a function from the whole state to
 * a new state, which update applies in a compare-and-set loop.
 */
package com.welbezo.shared.marketstore.domain.stores

import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData
import com.welbezo.shared.marketstore.domain.utils.MarketStoreLogger
import com.welbezo.shared.models.domain.markets.SportingEventData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

internal class DefaultAvailableEventStore : AvailableEventStore {
    /**
     * Starts with no events; only this class writes the flow and each write is an Events value, so
     * the casts below hold.
     */
    private val _events: MutableStateFlow<AvailableMarketWarehouseData> =
        stateFlow<AvailableMarketWarehouseData>(AvailableMarketWarehouseData.Events(emptyMap()))

    override fun getEvent(eventId: String): SportingEventData? {
        val state =
            _events.value as AvailableMarketWarehouseData.Events
        return state.events[eventId]
    }

    /**
     * Emits the current map when collected and then the map of each new state; StateFlow skips a
     * new state that equals the previous one.
     */
    override val eventInventory: Flow<Map<String, SportingEventData>>
        get() = _events.map { (it as AvailableMarketWarehouseData.Events).events }

    override val eventsFromStore: List<SportingEventData>
        get() {
            val state =
                _events.value as AvailableMarketWarehouseData.Events
            return state.events.values.toList()
        }

    override fun update(
        mutate: (AvailableMarketWarehouseData) -> AvailableMarketWarehouseData,
    ) {
        // Retry until the state is swapped without a concurrent change in between.
        while (true) {
            val current = _events.value
            val currentMarketState = current as AvailableMarketWarehouseData.Events
            MarketStoreLogger.log(
                "EventStore",
                "Current Events Size: ${currentMarketState.events.size}",
            )
            var next = currentMarketState
            // mutate can run more than once if another writer swaps the state first, so it should
            // depend only on its argument; a result that is not Events keeps the current state.
            val updated = mutate(currentMarketState) as? AvailableMarketWarehouseData.Events
            if (updated != null) {
                MarketStoreLogger.log(
                    "EventStore",
                    "Updated Events Size: ${updated.events.size}",
                )
                next = updated
            }

            if (_events.compareAndSet(current, next)) {
                break
            }
        }
    }
}
