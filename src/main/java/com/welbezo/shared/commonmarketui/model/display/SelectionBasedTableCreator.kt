/*
 * Contract for building one MarketDisplay table from a sporting event and its markets and
 * selections, under a caller-supplied table id. Implementations are called like a function through
 * invoke.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Interface for creating selection-based table market displays.
 */
interface SelectionBasedTableCreator {
    /**
     * When omitted, entityCentric is false and getPlayerHeadshot returns null for every selection
     * it is given. marketDisplayUIArgs may also be null.
     */
    operator fun invoke(
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        betAnalyticContext: BetAnalyticContext,
        tableId: String,
        viewAllExpanded: Boolean,
        marketDisplayUIArgs: MarketDisplayUIArgs?,
        entityCentric: Boolean = false,
        getPlayerHeadshot: (SelectionData) -> PlayerHeadshotData? = { null },
    ): MarketDisplay
}
