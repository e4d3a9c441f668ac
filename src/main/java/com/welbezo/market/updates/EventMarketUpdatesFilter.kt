/*
 * Filters market and selection updates down to one event and pairs the survivors with that event's
 * stored data. Markets are matched by the first criterion that applies, while selections are
 * matched by codes and ids only. The result is null when the store has no event with the
 * configured id.
 */
package com.welbezo.market.updates

import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.shared.core.extensions.getParticipantInfoFromSubType
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData

class EventMarketUpdatesFilter(
    private val marketManager: MarketUpdateManager,
    private val eventId: String,
    private val marketTypes: List<String>,
    private val marketIds: List<String>,
    private val selectionIds: List<String>,
    private val keyMarketCodes: List<String>,
    private val periods: List<String>,
    private val subTypes: List<String>,
) {

    /**
     * Reads the store once per call through storeFlow.value, so the event data comes from the
     * snapshot at that moment.
     */
    suspend operator fun invoke(pair: Pair<List<MarketData>, List<SelectionData>>): SportingEventMarkets? {
        val (markets, selections) = pair
        val store = marketManager.storeFlow.value
        val eventData = store.sportingEvents.find { it.id == eventId } ?: return null

        val eventMarkets = markets.filter { marketData ->
            // Same event id only
            if (eventId == marketData.eventId) {
                // Branch order decides the rule: a non-empty keyMarketCodes wins, then an empty
                // marketIds falls back to marketTypes, so periods and subTypes apply only when
                // keyMarketCodes is empty and marketIds is not; for example keyMarketCodes [],
                // marketIds [m1], periods [P1] keeps any market with period P1 whatever its id.
                return@filter when {
                    keyMarketCodes.isNotEmpty() -> keyMarketCodes.contains(marketData.code) || marketIds.contains(marketData.id)
                    marketIds.isEmpty() -> marketTypes.contains(marketData.code)
                    periods.isNotEmpty() -> {
                        periods.contains(marketData.period)
                    }
                    subTypes.isNotEmpty() -> {
                        // A null subtype gives an empty name list, so the market is dropped.
                        val subTypeNames = marketData.subtype?.getParticipantInfoFromSubType().orEmpty()
                        subTypeNames.any { it in subTypes }
                    }
                    else -> marketIds.contains(marketData.id) || marketTypes.contains(marketData.code)
                }
            } else {
                return@filter false
            }
        }

        // Only items whose event id equals eventId are accepted.
        val eventSelections = selections.filter { selectionData ->
            if (eventId == selectionData.eventId
            ) {
                // Kept if its market code is in marketTypes or keyMarketCodes, if its id is in
                // selectionIds, or, only while selectionIds is empty, if its market id is in
                // marketIds.
                when {
                    (marketTypes + keyMarketCodes).contains(selectionData.marketCode) ||
                        (selectionIds.contains(selectionData.id) || (selectionIds.isEmpty() && marketIds.contains(selectionData.marketId))) -> {
                        return@filter true
                    }
                    else -> {
                        return@filter false
                    }
                }
            } else {
                return@filter false
            }
        }

        return SportingEventMarkets(eventData, eventMarkets, eventSelections)
    }
}
