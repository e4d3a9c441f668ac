/*
 * Builds one SportingEventMarketItem that holds a view for each configured event. Each view comes
 * from MarketUpdateManager.buildEventView, called with the shared manager and the same code, id
 * and type filters for every event.
 */
package com.welbezo.market.updates

import com.welbezo.market.updates.models.SportingEventMarketItem
import com.welbezo.shared.core.logging.timedLog
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData

class MarketUpdatesBatch(
    private val eventIds: List<String>,
    private val marketManager: MarketUpdateManager,
    private val keyMarketCodes: List<String>,
    private val marketIds: List<String>,
    private val marketTypes: List<String>,
    private val selectionIds: List<String>,
) {

    /**
     * Logs a timing marker before building anything. Views then follow eventIds order, and an
     * event is left out when buildEventView returns null for it.
     */
    suspend operator fun invoke(pair: Pair<List<MarketData>, List<SelectionData>>): SportingEventMarketItem {
        timedLog("MarketDomainActions - getMarketAndSelectionStatusUpdates")

        return SportingEventMarketItem(
            eventIds.mapNotNull { eventId ->
                MarketUpdateManager.buildEventView(
                    marketManager,
                    keyMarketCodes,
                    marketIds,
                    marketTypes,
                    selectionIds,
                    eventId
                )
            }
        )
    }
}
