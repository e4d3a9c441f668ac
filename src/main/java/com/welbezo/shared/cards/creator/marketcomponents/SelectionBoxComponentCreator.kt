package com.welbezo.shared.cards.creator.marketcomponents

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.cards.creator.MarketBuilderArgs
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Interface for SelectionBoxComponentCreator instances.
 * Defines how to convert any number of markets to a SelectionBox based on the parameters
 */
interface SelectionBoxComponentCreator {
    /**
     * Builds one SelectionBox display from all the given markets, with selections covering those
     * markets, under the given contentId.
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
