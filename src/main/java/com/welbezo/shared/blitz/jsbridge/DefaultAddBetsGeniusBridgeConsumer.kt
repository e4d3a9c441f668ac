/*
 * Turns AddBet bridge events into betslip additions. consume ignores every other event type and
 * launches a coroutine on the supplied scope that asks betslipEnricher to add the selection. The
 * enricher's delegate gets the resolved bet and optional analytics, tracks a bet-selected event
 * when analytics are present, and then hands the bet to addBetAction. logAnalytics only maps
 * enricher data into the analytics model. It fills absent display strings with empty text and an
 * absent odds index with -1.
 */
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
 * addBetAction is called from the enricher's delegate, always after any analytics tracking for
 * that bet.
 */
class DefaultAddBetsGeniusBridgeConsumer(
    private val betslipEnricher: BetslipEnricher,
    private val scope: CoroutineScope,
    private val betslipAnalyticsActions: BetslipAnalyticsDomainActions,
    private val addBetAction: (bet: AvailableBet.StraightBet) -> Unit
) : AddBetsGeniusBridgeConsumer {

    /**
     * isMainLine is true only when mostBalanced is exactly true, so null counts as false. Stream
     * and data-viz status are always null, and the UI context uses its default values.
     */
    private fun logAnalytics(bet: AvailableBet, analytics: BetslipAddedAnalytics) {
        val selectedAnalyticsData =
            BetSelectedAnalyticsData(
                selectionContext =
                BetSelectedSelectionContext(
                    selectedFromPage = bet.addedFrom
                ),
                eventDetails =
                BetSelectedEventDetails(
                    eventId = analytics.event.id,
                    sportType = analytics.event.sport,
                    eventState = analytics.event.state.toString(),
                    eventStartTime = analytics.event.dateTime.formatForApi(),
                    compType = analytics.event.leagueName ?: "",
                    streamStatus = null,
                    dataVizStatus = null
                ),
                marketDetails =
                BetSelectedMarketDetails(
                    marketCode = analytics.market.code,
                    marketType = analytics.market.type.name,
                    marketId = analytics.market.id,
                    marketTitle = analytics.market.name,
                    isMainLine = analytics.market.mostBalanced == true,
                    selectionId = analytics.selection.id,
                    selectionTitle = analytics.selection.name
                ),
                odds =
                BetSelectedOdds(
                    oddsAmerican = analytics.selection.oddsData.americanDisplay ?: "",
                    oddsDecimal = analytics.selection.oddsData.decimalDisplay ?: "",
                    oddsFractional = analytics.selection.oddsData.fractionalDisplay ?: "",
                    oddsIndex = analytics.selection.oddsData.index ?: -1
                ),
                uiContext =
                BetSelectedUIContext()
            )

        betslipAnalyticsActions.trackBetSelected(selectedAnalyticsData)
    }

    override fun consume(event: GeniusBridgeEvent) {
        if (event !is GeniusBridgeEvent.AddBet) return

        // consume returns at once and the bet is added later in the scope's coroutine. The
        // delegate's argument is destructured into the bet and its nullable analytics.
        scope.launch {
            // Market and event ids are sent empty.
            betslipEnricher.addToBetslip(
                selectionId = event.selectionId,
                marketId = "",
                eventId = "",
                null,
                addDelegate = { (bet, analytics) ->
                    analytics?.let { logAnalytics(bet, it) }
                    addBetAction(bet)
                }
            )
        }
    }
}
