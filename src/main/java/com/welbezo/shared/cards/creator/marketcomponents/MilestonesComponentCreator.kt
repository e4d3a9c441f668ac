package com.welbezo.shared.cards.creator.marketcomponents

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.cards.creator.MarketBuilderArgs
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Interface for MilestonesComponentCreator instances.
 * Defines how to convert milestone markets to display data.
 */
interface MilestonesComponentCreator {
    /**
     * Creates a [MarketDisplay] for the given event.
     * @param event the parent event of the [markets]
     * @param markets markets to display
     * @param selections all selections for the [markets] above.
     * @param args any additional data
     */
    operator fun invoke(
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        args: MarketBuilderArgs,
        betAnalyticContext: BetAnalyticContext,
        contentId: String,
        steps: Int
    ): MarketDisplay
}
