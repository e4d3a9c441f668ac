/*
 * Declares an event store that offers a flow of events keyed by id, a list snapshot, single-event
 * lookup and updates made through a function over warehouse data.
 */
package com.welbezo.shared.marketstore.domain.stores

import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData
import com.welbezo.shared.models.domain.markets.SportingEventData
import kotlinx.coroutines.flow.Flow

interface AvailableEventStore {
    val eventInventory: Flow<Map<String, SportingEventData>>
    val eventsFromStore: List<SportingEventData>
    fun getEvent(eventId: String): SportingEventData?
    fun update(
        mutate: (AvailableMarketWarehouseData) -> AvailableMarketWarehouseData,
    )
}
