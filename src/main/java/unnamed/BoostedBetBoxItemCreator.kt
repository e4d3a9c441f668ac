/*
 * Declares a single-method contract that turns a selection, its optional market and event, the
 * odds text and an analytics context into BoostedBetBoxItemViewData.
 */
package unnamed

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.BoostedBetBoxItemViewData
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Builds the bet box shown for a boosted selection.
 */
interface BoostedBetBoxItemCreator {
    /**
     * Market and sporting event may be null, so an implementation must still build a box without
     * them; the odds come as display text, not as a number.
     */
    fun createBoostedBetBoxItem(
        selection: SelectionData,
        market: MarketData?,
        sportingEvent: SportingEventData?,
        oddsDisplay: String,
        betAnalyticContext: BetAnalyticContext,
    ): BoostedBetBoxItemViewData
}
