/*
 * Builds the My Bets card for one bet by handing most of the work to
 * generateMyBetsViewDataUseCase. It also assembles the CashoutAnalytics for that call. Those
 * analytics mix the page from ContentCardAnalytics, a cashout price taken from the live cashout
 * status or else the source data's cashout result, and bet fields from the source data. They also
 * carry an event state, which comes from looking up each event through
 * marketDomainActions.findEvent. The resulting view data is wrapped in a CardsViewData.MyBetsCard
 * keyed by betId and tagged with the caller's revision.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsTrackerSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cashout.domain.analytics.CashoutAnalytics
import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutItemResult
import com.welbezo.shared.cashout.domain.repository.CashoutStateData
import com.welbezo.shared.cashout.domain.repository.CashoutStatusState
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.models.domain.markets.SportingEventMatchState

/**
 * The event lookup source is only read, during getEventState, and only for the event ids of the
 * bet being built.
 */
class DefaultGenerateMyBetsCardViewDataUseCase(
    private val generateMyBetsViewDataUseCase: GenerateMyBetsViewDataUseCase,
    private val marketDomainActions: MarketUpdateSource
): GenerateMyBetsCardViewDataUseCase {

    /**
     * Returns "LIVE" as soon as any event is live, otherwise the state of the last event with a known state.
     */
    private fun getEventState(eventIds: List<String>): String? {
        // This stays null when no id resolves to an event with a match state, for example when
        // eventIds is empty.
        var eventState: String? = null
        // The order of ids matters: the last resolved state that is not LIVE is the one reported.
        for (eventId in eventIds) {
            // Ids whose event is not found, or whose event has no match state, are skipped and
            // leave any earlier eventState as it was.
            marketDomainActions.findEvent(eventId)?.eventMatchState?.let { state ->
                if (state == SportingEventMatchState.LIVE) {
                    // Returning here skips the lookups for any remaining ids.
                    return "LIVE"
                }
                // Example: if the first event resolves to state A and the second to state B, and
                // neither is LIVE, the result is B's name.
                eventState = state.name
            }
        }
        // The result is the enum constant's name as a String, not the SportingEventMatchState
        // itself.
        return eventState
    }

    /**
     * isExpanded, expandedDataVizId, cashoutStatus, trackers, supportShare and analytics pass
     * straight through to the view-data use case. revision is used only as the card's revision.
     */
    override operator fun invoke(
        sourceData: CardSourceData.MyBetsCardSourceData,
        isExpanded: Boolean,
        expandedDataVizId: String?,
        revision: Int,
        cashoutStatus: CashoutStateData?,
        analytics: ContentCardAnalytics?,
        trackers: Map<TrackerContainerId, List<MyBetsTrackerSourceData>>,
        supportShare: Boolean
    ): List<CardsViewData.MyBetsCard> {
        // Event ids missing from betIds are dropped before the state lookup. numberOfParlayLegs is 0 when
        // legs is null.
        val cardViewData = generateMyBetsViewDataUseCase(
            sourceData = sourceData,
            isExpanded = isExpanded,
            expandedDataVizId = expandedDataVizId,
            cashoutStatus = cashoutStatus,
            cashoutAnalytics = CashoutAnalytics(
                page = if (analytics?.page == "my_bets" && analytics.searchQuery.isNotNullOrBlank()) "My Bets Search" else analytics?.page.orEmpty(),
                cashoutPrice = cashoutStatus?.state.let {
                    // The live CashoutAvailable amount takes precedence. When cashoutStatus is
                    // null or in any other state, the price falls back to an Available result in
                    // sourceData.cashoutResult, and otherwise it is null.
                    when (it) {
                        is CashoutStatusState.CashoutAvailable -> it.cashoutAmount.toString()
                        else -> null
                    }
                } ?: when (val result = sourceData.cashoutResult) {
                    is CalculateCashoutItemResult.Available -> result.price.toString()
                    else -> null
                },
                wager = sourceData.wager,
                totalPayout = sourceData.payout,
                betType = sourceData.betType.name,
                betId = sourceData.betId,
                eventState = getEventState(sourceData.betIds.map { betIdsSource -> betIdsSource.eventId }.filterNotNull()),
                odds = sourceData.oddsData.decimal.toString(),
                numberOfParlayLegs = sourceData.legs?.size ?: 0
            ),
            trackers = trackers,
            supportShare = supportShare,
            analytics = analytics
        )

        // The card id is the bet id, and the card carries the same analytics object given to the
        // view-data use case. The card is returned as a List through the toList extension.
        return CardsViewData.MyBetsCard(
            cardRevision = revision,
            cardId = sourceData.betId,
            viewData = cardViewData,
            cardAnalytics = analytics
        ).toList()
    }
}
