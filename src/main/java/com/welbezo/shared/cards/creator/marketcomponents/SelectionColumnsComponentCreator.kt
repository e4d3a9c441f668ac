/*
 * Declares the contract that DefaultSelectionColumnsComponentCreator implements to turn markets
 * and selections into a column table.
 */
package com.welbezo.shared.cards.creator.marketcomponents

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.cards.creator.MarketBuilderArgs
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Callers depend on this type so that the column layout can be replaced without changing them.
 */
interface SelectionColumnsComponentCreator {
    /**
     * Takes the same inputs as the other component creators apart from milestones, which also
     * takes steps.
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
