/*
 * Builds and sends the bet_selected analytics event. invoke flattens the five nested groups of
 * BetSelectedAnalyticsData into one flat AmplitudeBetSelectedPayload through
 * mapToAmplitudeBetSelectedPayload. It then passes that payload through
 * AnalyticsPropertyMapper.getDefaultJsonFrom and hands the result to AnalyticsActions.track,
 * tagged for the Amplitude destination. The only state held is the injected AnalyticsActions, so
 * calls are independent and need no set-up order.
 */
package com.welbezo.shared.betslip.analytics.betselected

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.betslip.analytics.betselected.model.BetSelectedAnalyticsData
import com.welbezo.shared.betslip.analytics.betselected.payload.AmplitudeBetSelectedPayload
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultTrackBetSelectedUseCase(
    private val analyticsActions: AnalyticsActions
) : TrackBetSelectedUseCase {

    /**
     * Each call maps the payload afresh and tracks exactly one event, so selecting the same bet
     * twice produces two identical events; nothing here filters duplicates.
     */
    override operator fun invoke(data: BetSelectedAnalyticsData) {
        analyticsActions.track(
            event = AnalyticEvent(
                "bet_selected",
                AnalyticsPropertyMapper.getDefaultJsonFrom(mapToAmplitudeBetSelectedPayload(data)),
                CoreAnalyticsDestination.AMPLITUDE
            )
        )
    }

    /**
     * Being public, this can be used to build the payload without tracking it. Every field except
     * prepackParlaySelectionIds is copied one-to-one, so nullable values such as streamStatus and
     * dataVizStatus reach the payload as null.
     */
    fun mapToAmplitudeBetSelectedPayload(
        betSelectedAnalyticsData: BetSelectedAnalyticsData
    ): AmplitudeBetSelectedPayload = with(betSelectedAnalyticsData) {
        // prepackParlaySelectionIds is joined with a bare comma and keeps the list order, so ids
        // s1 and s2 become "s1,s2" with no spaces.
        AmplitudeBetSelectedPayload(
            // SelectionContext
            selectedFromPage = selectionContext.selectedFromPage,
            selectedFromWidget = selectionContext.selectedFromWidget,
            selectedFromTab = selectionContext.selectedFromTab,
            selectedFromSubTab = selectionContext.selectedFromSubTab,
            topPropMarketFilter = selectionContext.topPropMarketFilter,

            // EventDetails
            streamStatus = eventDetails.streamStatus,
            dataVizStatus = eventDetails.dataVizStatus,
            eventId = eventDetails.eventId,
            sportType = eventDetails.sportType,
            eventState = eventDetails.eventState,
            eventStartTime = eventDetails.eventStartTime,
            compType = eventDetails.compType,

            // MarketDetails
            marketId = marketDetails.marketId,
            marketType = marketDetails.marketType,
            marketCode = marketDetails.marketCode,
            marketTitle = marketDetails.marketTitle,
            isMainLine = marketDetails.isMainLine,
            selectionId = marketDetails.selectionId,
            selectionTitle = marketDetails.selectionTitle,

            // Odds
            oddsAmerican = odds.oddsAmerican,
            oddsDecimal = odds.oddsDecimal,
            oddsFractional = odds.oddsFractional,
            oddsIndex = odds.oddsIndex,

            // UiContext
            betCounterText = uiContext.betCounterText,
            inlineStatDisplayed = uiContext.inlineStatDisplayed,
            contentCardType = uiContext.contentCardType,
            resultIndex = uiContext.resultIndex,
            widgetId = uiContext.widgetId,
            widgetChapterId = uiContext.widgetChapterId,
            searchQuery = uiContext.searchQuery,
            cardSource = uiContext.cardSource,
            prepackParlaySelectionIds = uiContext.prepackParlaySelectionIds.joinToString(",")
        )
    }
}
