/*
 * Builds the analytics payload for a straight bet removed from the betslip. It looks up the bet's
 * selection, then that selection's market, then that market's event, all from the market update
 * source. It returns null unless all three are found. Gesture, current page and deleted-from come
 * from the removal's analytics data and become empty strings when that data or the field is null.
 */
package com.welbezo.shared.broker.betslip.analytics

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.betslip.analytics.betdeselected.model.BetDeselectedAnalyticsData
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.core.extensions.formatForApi

class DefaultCreateBetDeselectedAnalyticsDataUseCase(
    private val marketDomainActions: MarketUpdateSource
) : CreateBetDeselectedAnalyticsDataUseCase {

    override operator fun invoke(bet: AvailableBet.StraightBet, removed: BetslipUpdate.BetRemoval): BetDeselectedAnalyticsData? {
        val selection = marketDomainActions.findSelection(bet.betSelectionData.id)
        // Each lookup uses an id taken from the previous result, so a missing selection also skips
        // the market and event lookups.
        val market = selection?.marketId?.let { marketDomainActions.findMarket(it) }
        val event = market?.eventId?.let { marketDomainActions.findEvent(it) }
        return if (selection != null && market != null && event != null) {
            // Arguments are positional, so their order must match the BetDeselectedAnalyticsData
            // constructor exactly.
            BetDeselectedAnalyticsData(
                event.id,
                event.name,
                event.dateTime.formatForApi(),
                event.state.toString(),
                removed.analyticsData?.gesture ?: "",
                removed.analyticsData?.currentPage ?: "",
                event.sport,
                market.code,
                market.id,
                market.name,
                selection.id,
                selection.name,
                bet.betStake.wager,
                removed.analyticsData?.deletedFrom ?: ""
            )
        } else {
            null
        }
    }
}
