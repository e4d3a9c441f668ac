package com.welbezo.shared.cards.creator.marketcomponents

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.cards.creator.MarketBuilderArgs
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Interface for FinishingPositionComponentCreator instances.
 * Defines how to convert Finishing Position-type markets to display data.
 */
interface FinishingPositionComponentCreator {
    /**
     * Creates a [MarketDisplay] for the given event.
     * @param args additional arguments for creating this component
     */
    operator fun invoke(
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        args: MarketBuilderArgs,
        betAnalyticContext: BetAnalyticContext,
        contentId: String
    ): MarketDisplay
}
