/*
 * Describes a store change as one of two cases, each giving an event id and market types: a
 * selection update for one market, or a market update.
 */
package com.welbezo.shared.marketstore.domain.models

import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData

sealed class StoreUpdate {
    abstract val eventId: String
    abstract val marketTypes: List<String>

    data class StoreSelectionUpdate(
        override val eventId: String,
        val selectionId: String,
        val marketCode: String,
        val marketId: String,
        val selections: List<SelectionData>
    ) : StoreUpdate() {
        // This is set from marketCode through asList, not passed in, so equals and copy ignore it.
        override val marketTypes: List<String> = marketCode.asList()
    }

    data class StoreMarketUpdate(
        override val eventId: String,
        override val marketTypes: List<String>,
        val markets: List<MarketData>
    ) : StoreUpdate()
}
