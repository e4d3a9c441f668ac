/*
 * Declares the contract for building a period-grid MarketDisplay from an event, its markets and
 * their selections.
 */
package com.welbezo.shared.cards.creator.marketcomponents

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.cards.creator.MarketBuilderArgs
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

interface PeriodGridComponentCreator {
    /**
     * As an operator, this lets callers call an instance directly, for example creator(event,
     * markets, ...).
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
