/*
 * Declares a callable creator that builds a single MarketDisplay for one reference from a single
 * event's markets and selections.
 */
package com.welbezo.shared.cards.creator

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

interface MarketTableCreator {
    /**
     * Unlike MarketDisplayItemsCreator, prefixedMetadataItems has no default here, so every caller
     * must pass a list, even an empty one.
     */
    operator fun invoke(
        reference: MarketDisplayReference,
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        args: MarketBuilderArgs,
        prefixedMetadataItems: List<String>,
        betAnalyticContext: BetAnalyticContext,
    ): MarketDisplay
}
