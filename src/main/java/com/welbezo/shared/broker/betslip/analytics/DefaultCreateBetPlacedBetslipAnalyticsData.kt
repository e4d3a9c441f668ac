/*
 * Turns a bet placement request and its WagerPlacementResult into the bet-placed analytics
 * payload. invoke delegates to createBetslipAnalyticsData, which builds four parts: totals and
 * counts, one part per straight bet or parlay leg, duration metrics, and an outcome breakdown. The
 * placement data supplies the bets and the location. The result supplies the outcome, betslip id,
 * duration and errors. Market types for straight parts are resolved through the injected
 * MapMarketTypeUseCase.
 */
package com.welbezo.shared.broker.betslip.analytics

import com.welbezo.shared.betslip.analytics.betplaced.model.AnalyticsBetPart
import com.welbezo.shared.betslip.analytics.betplaced.model.BetFailureItem
import com.welbezo.shared.betslip.analytics.betplaced.model.BetInfo
import com.welbezo.shared.betslip.analytics.betplaced.model.BetPartType
import com.welbezo.shared.betslip.analytics.betplaced.model.BetPlacedBetslipAnalyticsData
import com.welbezo.shared.betslip.analytics.betplaced.model.EventMetrics
import com.welbezo.shared.betslip.analytics.betplaced.model.FailureData
import com.welbezo.shared.betslip.analytics.betplaced.model.WagerResultAnalytics
import com.welbezo.shared.betslip.core.domain.datasource.WagerPlacementResult
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementDomainData
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapMarketTypeUseCase

internal class DefaultCreateBetPlacedBetslipAnalyticsData(
    private val mapMarketTypeUseCase: MapMarketTypeUseCase
) : CreateBetPlacedBetslipAnalyticsData {

    /**
     * Every item counts toward numberOfBets and the totals, but only straight and parlay items are
     * counted by type. A preview item therefore raises numberOfBets without raising
     * numberOfStraights or numberOfParlays.
     */
    fun createBetInfo(data: BetPlacementDomainData, wagerPlacementResult: WagerPlacementResult): BetInfo {
        var wagerTotal = 0.0
        data.bets.forEach { wagerTotal += it.bet.betStake.wager }
        var potentialPayout = 0.0
        data.bets.forEach { potentialPayout += it.bet.betStake.toWin }
        // This is stake plus profit and is sent as totalPayout. For example, 10 to win 15 plus 5
        // to win 20 gives totalWager 15.0 and totalPayout 50.0.
        val potentialWinnings = wagerTotal + potentialPayout
        val singles = data.bets.count { it is DomainBetItem.StraightBetItem }
        val parlays = data.bets.count { it is DomainBetItem.ParlayBetItem }
        // Any Failed result and SystemError are both reported as "failure". betslipId is taken
        // from any Processed result, whether success or failure, and is null only for SystemError.
        return BetInfo(
            betPlacementLocation = data.location,
            betPlacementResult = when (wagerPlacementResult) {
                is WagerPlacementResult.Processed.Success -> "success"
                is WagerPlacementResult.Processed.Failed -> "failure"
                is WagerPlacementResult.SystemError -> "failure"
            },
            numberOfStraights = singles,
            numberOfParlays = parlays,
            totalWager = wagerTotal,
            totalPayout = potentialWinnings,
            numberOfBets = data.bets.size,
            betslipId = when (wagerPlacementResult) {
                is WagerPlacementResult.Processed -> wagerPlacementResult.betslipId
                else -> null
            }
        )
    }

    /**
     * A straight item gives one part and a parlay item gives one part per leg, each mapped from
     * the leg's own bet. The parlay itself gets no part on this path, and preview items add
     * nothing.
     */
    fun createBetParts(bets: List<DomainBetItem>): List<AnalyticsBetPart> {
        return bets.flatMap { bet ->
            when (bet) {
                is DomainBetItem.StraightBetItem -> listOf(mapToBetPart(bet.bet))
                is DomainBetItem.ParlayBetItem ->  bet.legs.map { leg -> mapToBetPart(leg.bet) }
                is DomainBetItem.PreviewBetItem -> emptyList()
            }
        }
    }

    /**
     * Each part is built from the same two inputs, and none of the four builders depends on
     * another's output.
     */
    fun createBetslipAnalyticsData(
        data: BetPlacementDomainData,
        wagerPlacementResult: WagerPlacementResult
    ): BetPlacedBetslipAnalyticsData {
        return BetPlacedBetslipAnalyticsData(
            betInfo = createBetInfo(data, wagerPlacementResult),
            betParts = createBetParts(data.bets),
            eventMetrics = createEventMetrics(wagerPlacementResult),
            wagerResultAnalytics = createWagerResultAnalytics(wagerPlacementResult)
        )
    }

    /**
     * isLive is always false here.
     */
    fun createEventMetrics(wagerPlacementResult: WagerPlacementResult) = EventMetrics(
        eventDurationMs = wagerPlacementResult.duration,
        isLive = false
    )

    /**
     * A WagerFailure yields one failure item per error, keyed by the failed bet's id.
     * OveraskExpired yields a single fixed item. SystemError passes clientErrorData instead of
     * failure items. All branches carry the result's duration.
     */
    fun createWagerResultAnalytics(wagerPlacementResult: WagerPlacementResult): WagerResultAnalytics =
        when (wagerPlacementResult) {
            is WagerPlacementResult.Processed.Success -> WagerResultAnalytics.Submitted.Success(
                wagerPlacementResult.duration,
            )
            is WagerPlacementResult.Processed.Failed.WagerFailure -> WagerResultAnalytics.Submitted.Failure(
                duration = wagerPlacementResult.duration,
                data = FailureData(
                    failureReasons = wagerPlacementResult.errors.map { error ->
                        BetFailureItem(
                            selectionId = error.bet.id,
                            failureReason = error.error.errorReason
                        )
                    }
                )
            )
            is WagerPlacementResult.Processed.Failed.OveraskExpired -> WagerResultAnalytics.Submitted.Failure(
                duration = wagerPlacementResult.duration,
                data = FailureData(listOf(BetFailureItem("OVERASK", "Overask Expired")))
            )
            is WagerPlacementResult.SystemError -> WagerResultAnalytics.SystemError(
                duration = wagerPlacementResult.duration,
                clientErrorData = wagerPlacementResult.clientErrorData
            )
        }

    /**
     * This is the interface entry point and returns exactly what createBetslipAnalyticsData
     * builds.
     */
    override operator fun invoke(data: BetPlacementDomainData, wagerPlacementResult: WagerPlacementResult) =
        createBetslipAnalyticsData(data, wagerPlacementResult)

    /**
     * odds uses American odds and falls back to the decimal value when they are null.
     */
    fun mapToBetPart(availableBet: AvailableBet): AnalyticsBetPart = when (availableBet) {
        is AvailableBet.StraightBet -> AnalyticsBetPart(
            betType = BetPartType.STRAIGHT,
            selection = availableBet.betSelectionData.title,
            odds = availableBet.odds.american ?: availableBet.odds.decimal.toString(),
            eventName = availableBet.betEventData.title,
            isLive = availableBet.betEventData.isInPlay,
            marketCode = availableBet.betMarketData.code,
            marketType = mapMarketTypeUseCase(availableBet.betMarketData.code).name,
            wager = availableBet.betStake.wager,
            toWin = availableBet.betStake.toWin.toString(),
            isBonusBet = false,
            promotionId = availableBet.betslipOfferId,
            betId = availableBet.id,
            numberOfLegs = null,
            leagueType = availableBet.betEventData.leagueName,
            selectedFromPage = availableBet.addedFrom
        )
        is AvailableBet.ParlayBet -> AnalyticsBetPart(
            betType = BetPartType.PARLAY,
            selection = null,
            odds = availableBet.odds.american ?: availableBet.odds.decimal.toString(),
            eventName = null,
            isLive = null,
            marketCode = null,
            marketType = null,
            wager = availableBet.betStake.wager,
            toWin = availableBet.betStake.toWin.toString(),
            isBonusBet = false,
            promotionId = null,
            betId = availableBet.id,
            leagueType = null,
            selectedFromPage = availableBet.addedFrom,
            numberOfLegs = availableBet.legIds.size
        )
    }
}
