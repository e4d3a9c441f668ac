/*
 * Defines one factory method that builds a `MarketDisplay` for a curated table. It takes the
 * display reference, the event, its markets and selections, the analytics context and the UI
 * arguments.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

interface CuratedTableDisplayCreator {
    fun create(
        reference: MarketDisplayReference,
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        betAnalyticContext: BetAnalyticContext,
        uiArgs: MarketDisplayUIArgs,
    ): MarketDisplay
}
