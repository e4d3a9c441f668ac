/*
 * Declares how one event's markets and selections are aggregated into a MarketDisplay shaped by a
 * MarketDisplayLayout.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayLayout
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Callers may omit initialExpandedRows, which is then 3, and getPlayerHeadshot, whose default
 * returns null for every selection. viewAllExpanded and tableDisplayId must always be given.
 */
interface MarketAggregationCreator {
    /**
     * Generates MarketDisplay objects from a list of MarketData and a list of SelectionData objects
     */
    fun create(
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        betAnalyticContext: BetAnalyticContext,
        tableDisplayId: String,
        viewAllExpanded: Boolean,
        display: MarketDisplayLayout,
        initialExpandedRows: Int = 3,
        getPlayerHeadshot: (SelectionData) -> PlayerHeadshotData? = { null },
    ): MarketDisplay
}
