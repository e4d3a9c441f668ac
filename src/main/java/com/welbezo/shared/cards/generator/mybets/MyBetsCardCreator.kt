/*
 * Turns one bet's source data into a live stream of My Bets card view data. invoke first builds
 * tracker inputs for the bet header and each leg, then, for every tracker map, combines the parlay
 * toggle state, fan cash earnings, cashout state and tracker toggle token. Each combined value
 * runs through updateSourceDataWithEarnings to rewrite the fan cash badge before the card is
 * generated. The same stream registers an open bet with the cashout subscription delegate when
 * collection starts and removes it if the stream fails.
 */
package com.welbezo.shared.cards.generator.mybets

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsBadgeSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsBetType
import com.welbezo.shared.cards.domain.data.source.MyBetsDomainStatus
import com.welbezo.shared.cards.domain.data.source.MyBetsTrackerSourceData
import com.welbezo.shared.cards.domain.operators.MyBetsTrackerToggleOperator
import com.welbezo.shared.cards.generator.AnalyticsInput
import com.welbezo.shared.cards.generator.mybets.usecase.CreateMyBetsParlayToggleStateFlowUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.CreateTrackersForMyBets
import com.welbezo.shared.cards.generator.mybets.usecase.GenerateMyBetsCardViewDataUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.MapCashoutStateDataToCalculateCashoutItemResultUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.SourceMetadata
import com.welbezo.shared.cards.generator.mybets.usecase.TrackerContainerId
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cashout.domain.CashoutSubscriptionDelegate
import com.welbezo.shared.cashout.domain.repository.CashoutBetUpdates
import com.welbezo.shared.cashout.domain.repository.CashoutStateData
import com.welbezo.shared.cashout.domain.repository.CashoutStatusState
import com.welbezo.shared.core.Quadruple
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.extensions.formatToCurrency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.transformLatest

/**
 * The nullable cashout and tracker toggle collaborators are each replaced by a single null
 * emission, so the card still renders without them; showTrackers set to false skips tracker
 * creation entirely.
 */
class MyBetsCardCreator(
    private val createTrackersForMyBets: CreateTrackersForMyBets,
    private val parlayToggleStateFlowUseCase: CreateMyBetsParlayToggleStateFlowUseCase,
    private val cashoutBetUpdates: CashoutBetUpdates?,
    private val cashoutSubscriptionDelegate: CashoutSubscriptionDelegate?,
    private val generateMyBetsCardViewDataUseCase: GenerateMyBetsCardViewDataUseCase,
    private val fanCashEarningsRetriever: MyBetsFanCashEarningsRetriever,
    private val myBetsTrackerToggleOperator: MyBetsTrackerToggleOperator?,
    private val mapCashoutStateDataToCalculateCashoutItemResultUseCase: MapCashoutStateDataToCalculateCashoutItemResultUseCase,
    private val supportShare: Boolean = false,
    private val showTrackers: Boolean = true,
) {

    /**
     * Rebuilds the badge list so it holds at most one fan cash badge that reflects the earnings
     * result and cashout state; every other badge keeps its relative order.
     */
    private fun updateSourceDataWithEarnings(
        sourceData: CardSourceData.MyBetsCardSourceData,
        fanCashEarningsResult: MyBetsFanCashEarningsResult,
        cashoutState: CashoutStateData?,
    ): CardSourceData.MyBetsCardSourceData = when (fanCashEarningsResult) {
        is MyBetsFanCashEarningsResult.NotApplicable -> {
            // When earnings don't apply, the badges change only for a bet that has been cashed
            // out.
            if (cashoutState?.state is CashoutStatusState.CashedOut) {
                // A cashed-out live bet loses its fan cash badge, while a settled one keeps the
                // badge but shows it as ineligible.
                val updatedBadges = if (sourceData.isLive) {
                    sourceData.badges.orEmpty().filter { it !is MyBetsBadgeSourceData.Fancash }
                } else {
                    sourceData.badges.orEmpty().map { badge ->
                        if (badge is MyBetsBadgeSourceData.Fancash) {
                            badge.copy(amount = "ineligible")
                        } else {
                            badge
                        }
                    }
                }

                sourceData.copy(badges = updatedBadges)
            } else {
                sourceData
            }
        }

        else -> {
            // Existing fan cash badges are dropped first, so the badge built below replaces them
            // instead of adding a second one.
            val currentBadges = sourceData.badges.orEmpty().filter { it !is MyBetsBadgeSourceData.Fancash }
            val nonFanCashBonusBets = currentBadges.filterIsInstance<MyBetsBadgeSourceData.BonusBet>()
            // The checks run in order, so cashout or a bonus bet marks the badge ineligible even
            // when an amount is Available.
            val fanCashBadge = when {
                cashoutState?.state is CashoutStatusState.CashedOut ||
                    nonFanCashBonusBets.isNotEmpty() -> MyBetsBadgeSourceData.Fancash(
                    amount = "ineligible",
                )
                // Amounts above zero but under one cent show as "<$0.01", so 0.004 gives "<$0.01",
                // while 0.0 and 0.01 go through formatToCurrency.
                fanCashEarningsResult is MyBetsFanCashEarningsResult.Available -> MyBetsBadgeSourceData.Fancash(
                    amount = if (fanCashEarningsResult.amount > 0.0 && fanCashEarningsResult.amount < 0.01) {
                        "<$0.01"
                    } else {
                        fanCashEarningsResult.amount.formatToCurrency()
                    },
                )
                // Any other result that is not Loading gives null, and that leaves no fan cash
                // badge at all.
                fanCashEarningsResult == MyBetsFanCashEarningsResult.Loading -> MyBetsBadgeSourceData.Fancash(
                    amount = "...",
                )
                else -> null
            }
            // The fan cash badge, if any, is put ahead of the remaining badges.
            sourceData.copy(badges = listOfNotNull(fanCashBadge) + currentBadges)
        }
    }

    /**
     * Returns a cold flow that emits a one-card list each time tracker data, toggle state,
     * earnings, cashout state or the tracker token changes.
     */
    operator fun invoke(
        sourceData: CardSourceData.MyBetsCardSourceData,
        revisionTracker: () -> Int,
        analyticsData: ((AnalyticsInput) -> ContentCardAnalytics)? = null,
    ): Flow<List<CardsViewData.MyBetsCard>> {
        // Only a straight bet ties its header to a selection, taken from its first bet id; a
        // parlay header has no selection.
        val selectionId = if (sourceData.betType == MyBetsBetType.STRAIGHT) {
            sourceData.betIds.firstOrNull()?.selectionId
        } else {
            null
        }
        val header = TrackerContainerId.Header(
            propSelectionId = selectionId,
        )
        val headerPair = header to sourceData.trackers.toList()
        // Each leg becomes its own tracker container keyed by leg id and selection, and a leg with
        // no metadata gets a null selection.
        val legPairs = sourceData.legs.orEmpty().map { gradedLeg ->
            TrackerContainerId.Leg(
                id = gradedLeg.id,
                propSelectionId = gradedLeg.metadata?.selectionId,
            ) to gradedLeg.trackers.toList()
        }
        // The header comes first, so if two legs map to equal keys, toMap keeps the later leg's
        // trackers.
        val legAndBetTrackers = (listOf(headerPair) + legPairs).toMap()
        return when (showTrackers) {
            true -> createTrackersForMyBets(
                eventTrackers = legAndBetTrackers,
                sourceMetadata = sourceData.betIds.map {
                    SourceMetadata(
                        selectionId = it.selectionId,
                        eventId = it.eventId,
                        isLive = it.isLive,
                        isResulted = it.isResulted,
                    )
                },
            )

            // With trackers hidden, one empty map still feeds flatMapLatest, so the card is built
            // with no trackers.
            false -> flowOf(emptyMap<TrackerContainerId, List<MyBetsTrackerSourceData>>())
        }.flatMapLatest { trackers ->
            combine(
                parlayToggleStateFlowUseCase(sourceData),
                fanCashEarningsRetriever.getEarnings(sourceData.betId),
                cashoutBetUpdates?.listenForStateUpdates(sourceData.betId) ?: flowOf<CashoutStateData?>(null),
                // Keeps the newest tracker token only while it or the previous one refers to this bet
                myBetsTrackerToggleOperator?.myBetsTrackerStatusFlow()
                    ?.runningReduce { currentToken, newToken ->
                        if (currentToken?.contains(sourceData.betId) != true &&
                            newToken?.contains(sourceData.betId) != true
                        ) {
                            // runningReduce passes the first token through unchanged; after that,
                            // a token that concerns neither this bet nor the previous token
                            // collapses to null.
                            null
                        } else {
                            newToken
                        }
                    }
                    ?.distinctUntilChanged()
                    ?: flowOf<String?>(null),
            ) { parlayToggleState, fanCashEarningsResult, cashoutState, myBetsTrackers ->
                Quadruple(parlayToggleState, cashoutState, fanCashEarningsResult, myBetsTrackers)
            }.transformLatest { (parlayToggleState, cashoutState, fanCashEarningsResult, myBetsTrackers) ->
                val sourceDataWithEarnings = updateSourceDataWithEarnings(
                    sourceData = sourceData,
                    fanCashEarningsResult = fanCashEarningsResult,
                    cashoutState = cashoutState,
                )

                // combine emits only after all four flows have emitted once. Because of
                // transformLatest, a newer combination cancels a card still being built, and
                // revisionTracker is read again for every card.
                emit(
                    generateMyBetsCardViewDataUseCase(
                        sourceData = sourceDataWithEarnings,
                        isExpanded = parlayToggleState,
                        expandedDataVizId = myBetsTrackers,
                        revision = revisionTracker(),
                        cashoutStatus = cashoutState.takeIf { sourceData.status == MyBetsDomainStatus.OPEN },
                        analytics = analyticsData?.let { it(AnalyticsInput("my_bets_card")) },
                        trackers = trackers,
                        supportShare = supportShare,
                    ),
                )
            }
        }
            .onStart {
                // Only open bets are registered for cashout updates, which matches the removal
                // done in catch.
                if (sourceData.status == MyBetsDomainStatus.OPEN) {
                    // The cached cashout state is used only when its lastUpdated is strictly newer
                    // than the source result; with equal timestamps, or with no cached state,
                    // sourceData.cashoutResult is used.
                    val oddStates = cashoutBetUpdates?.getCashoutStateData(sourceData.betId)?.let { state ->
                        if (state.lastUpdated > sourceData.cashoutResult.lastUpdated) {
                            mapCashoutStateDataToCalculateCashoutItemResultUseCase(state)
                        } else {
                            null
                        }
                    } ?: sourceData.cashoutResult
                    // Event, market and selection ids are built from the same betIds list, so the
                    // three lists line up index by index.
                    cashoutSubscriptionDelegate?.addBet(
                        eventIds = sourceData.betIds.map { it.eventId },
                        marketIds = sourceData.betIds.map { it.marketId },
                        selectionIds = sourceData.betIds.map { it.selectionId },
                        calculateCashoutItemResult = oddStates,
                        betId = sourceData.betId,
                    )
                }
            }
            .catch {
                // An upstream failure unregisters the open bet and then completes the flow without
                // emitting a card or rethrowing the error.
                if (sourceData.status == MyBetsDomainStatus.OPEN) {
                    cashoutSubscriptionDelegate?.removeBet(sourceData.betId)
                }
            }
    }
}
