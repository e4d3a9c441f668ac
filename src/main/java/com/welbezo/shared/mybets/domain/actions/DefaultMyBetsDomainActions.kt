/*
 * Routes the my-bets actions to their repositories, choosing between the legacy bets repository
 * and the split all, open and settled repositories by reading the enableMyBetsPollingRefactor flag
 * on every call. Because the flag is read per call rather than once, a config change switches the
 * source on the next call. Cashout, fan cash and event metadata calls go to their own sources
 * whatever the flag, and card tracking goes through its use case.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.constants.CashoutContext
import com.welbezo.shared.fancash.domain.FanCashUpdatesRepository
import com.welbezo.shared.fancash.domain.data.source.FanCashEarningsData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.mybets.domain.Cashouts
import com.welbezo.shared.mybets.domain.MyBetsSortType
import com.welbezo.shared.mybets.domain.usecase.TrackBetCardExpandedUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapLatest

internal class DefaultMyBetsDomainActions(
    private val betsRepository: BetsRepository,
    private val openBetsRepository: OpenBetsRepository,
    private val settledBetsRepository: SettledBetsRepository,
    private val cashoutDataRepository: CashoutDataRepository,
    private val trackBetCardExpandedUseCase: TrackBetCardExpandedUseCase,
    private val allBetsRepository: AllBetsRepository,
    private val fanCashRepository: FanCashUpdatesRepository,
    private val marketDomainActions: MarketUpdateSource,
    private val configDomainActions: FeatureConfigDomainActions
) : MyBetsDomainActions {

    override suspend fun getAllPlacedBetsCount(): Pair<Int, Int> = if (configDomainActions.configurations.myBetsConfig.enableMyBetsPollingRefactor) {
        allBetsRepository.getAllPlacedBetsCount()
    } else {
        betsRepository.getAllPlacedBetsCount()
    }

    override suspend fun getLatestSettledBetAmount() = if (configDomainActions.configurations.myBetsConfig.enableMyBetsPollingRefactor) {
        settledBetsRepository.latestSettledBetAmount
    } else {
        betsRepository.latestSettledBetAmount
    }

    /**
     * The cast runs when this function is called, before any collection, so with
     * myBetsEventMetadata on, the injected MarketUpdateSource must be a MarketUpdateManager or a
     * ClassCastException is thrown. Each store update yields its events in store order, not
     * eventIds order, and an empty eventIds gives empty lists; mapLatest cancels work on an older
     * update when a newer one arrives.
     */
    override fun getSnapshotEventData(eventIds: List<String>): Flow<List<SportingEventData>> =
        if (configDomainActions.configurations.myBetsEventMetadata) {
            (marketDomainActions as MarketUpdateManager).storeFlow.mapLatest { update ->
                // keep only the requested events
                update.sportingEvents.filter { eventIds.contains(it.id) }
            }
        } else {
            // With the flag off, the flow completes at once without emitting anything.
            emptyFlow()
        }

    override fun observeCashout(): Flow<*> = cashoutDataRepository.cashouts

    /**
     * filterIsInstance drops any element that is not FanCashEarningsData, nulls included.
     */
    override fun observePlaceBetFanCashPotential(): Flow<FanCashEarningsData> =
        fanCashRepository.placeBetFanCashBetsUpdates.filterIsInstance<FanCashEarningsData>()

    override fun observeSettledFanCash(): Flow<FanCashEarningsData> = fanCashRepository.settledFanCashUpdates.filterIsInstance<FanCashEarningsData>()

    /**
     * Only the repository picked by the flag gets the new sort type; the other keeps its previous
     * one.
     */
    override fun setOpenBetsSortType(sortType: MyBetsSortType) {
        if (configDomainActions.configurations.myBetsConfig.enableMyBetsPollingRefactor) {
            openBetsRepository.sortType = sortType
        } else {
            betsRepository.sortType = sortType
        }
    }

    override fun trackBetCardExpandedEvent(betId: String) {
        trackBetCardExpandedUseCase(betId)
    }

    override fun transitionCashout(id: String, context: CashoutContext) = cashoutDataRepository.transitionCashout(id, context)
}
