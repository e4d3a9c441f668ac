/*
 * Builds one analytics event, bet_placement_overask_initiated, for a batch of wager requests and
 * sends it only to the Amplitude destination. The event carries the quick-bet flag, the number of
 * requests and their summed stake.
 */
package com.welbezo.shared.wager.domain.actions

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.wager.domain.models.WagerRequest

class DefaultTrackBetPlacementOverAskUseCase(
    private val analyticsActions: AnalyticsActions
) : TrackBetPlacementOverAskUseCase {
    override fun invoke(requests: List<WagerRequest>, isQuickBet: Boolean) {
        val eventProperties = mutableMapOf<String, CoreAnalyticProperty>()

        eventProperties["is_quick_bet"] =
            if (isQuickBet) CoreAnalyticProperty.createBoolean(true) else CoreAnalyticProperty.createBoolean(
                false
            )

        eventProperties["number_of_bets"] =
            CoreAnalyticProperty.createInt(requests.size)

        // Requests without a stake are skipped instead of failing, so an empty list or all-null
        // stakes gives 0.0. For example, stakes of 10.0, null and 5.5 send "15.5" as the wager
        // property.
        val totalWager = requests.mapNotNull { it.stake?.wagerAmount }.sum()
        eventProperties["wager"] =
            CoreAnalyticProperty.createDecimal(totalWager.toString())

        val event = AnalyticEvent(
            "bet_placement_overask_initiated",
            eventProperties,
            listOf(CoreAnalyticsDestination.AMPLITUDE)
        )

        analyticsActions.track(event)
    }
}
