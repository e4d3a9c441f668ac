package com.welbezo.shared.blitz.jsbridge

import com.welbezo.shared.betslip.analytics.actions.BetslipAnalyticsDomainActions
import com.welbezo.shared.betslip.analytics.betselected.model.BetSelectedAnalyticsData
import com.welbezo.shared.betslip.analytics.betselected.model.BetSelectedEventDetails
import com.welbezo.shared.betslip.analytics.betselected.model.BetSelectedMarketDetails
import com.welbezo.shared.betslip.analytics.betselected.model.BetSelectedOdds
import com.welbezo.shared.betslip.analytics.betselected.model.BetSelectedSelectionContext
import com.welbezo.shared.betslip.analytics.betselected.model.BetSelectedUIContext
import com.welbezo.shared.betslip.core.domain.datasource.BetslipAddedAnalytics
import com.welbezo.shared.betslip.core.domain.datasource.BetslipEnricher
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.core.extensions.formatForApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Adds bets sent by the bridge; enrichment runs in scope, so the bet lands after consume has
 * returned.
 */
class DefaultAddBetsGeniusBridgeConsumer(
    private val betslipEnricher: BetslipEnricher,
    private val scope: CoroutineScope,
    private val betslipAnalyticsActions: BetslipAnalyticsDomainActions,
    private val addBetAction: (bet: AvailableBet.StraightBet) -> Unit
) : AddBetsGeniusBridgeConsumer {

    /**
     * Missing league or odds displays become empty strings, a missing odds index becomes -1, and a
     * null mostBalanced counts as false.
     */
    private fun logAnalytics(bet: AvailableBet, analytics: BetslipAddedAnalytics) {
        val selectedAnalyticsData =
            BetSelectedAnalyticsData(
                selection =
                BetSelectedSelectionContext(
                    addedFrom = bet.addedFrom
                ),
                event =
                BetSelectedEventDetails(
                    id = analytics.event.id,
                    sport = analytics.event.sport,
                    state = analytics.event.state.toString(),
                    startDate = analytics.event.dateTime.formatForApi(),
                    leagueName = analytics.event.leagueName ?: "",
                    description = null,
                    status = null
                ),
                market =
                BetSelectedMarketDetails(
                    code = analytics.market.code,
                    type = analytics.market.type.name,
                    id = analytics.market.id,
                    name = analytics.market.name,
                    mostBalanced = analytics.market.mostBalanced == true,
                    selectionId = analytics.selection.id,
                    selectionName = analytics.selection.name
                ),
                odds =
                BetSelectedOdds(
                    american = analytics.selection.oddsData.americanDisplay ?: "",
                    decimal = analytics.selection.oddsData.decimalDisplay ?: "",
                    fractional = analytics.selection.oddsData.fractionalDisplay ?: "",
                    index = analytics.selection.oddsData.index ?: -1
                ),
                ui =
                BetSelectedUIContext()
            )

        betslipAnalyticsActions.trackBetSelected(selectedAnalyticsData)
    }

    override fun consume(event: GeniusBridgeEvent) {
        // Layout and show/hide events are handled by other consumers.
        if (event !is GeniusBridgeEvent.AddBet) return

        scope.launch {
            // Tracking source and country code are sent empty.
            betslipEnricher.addToBetslip(
                sportsbookSelectionId = event.selectionId,
                trackedFrom = "",
                sportsbookAnalyticsCountryCode = "",
                null,
                onEnriched = { (bet, analytics) ->
                    analytics?.let { logAnalytics(bet, it) }
                    addBetAction(bet)
                }
            )
        }
    }
}
