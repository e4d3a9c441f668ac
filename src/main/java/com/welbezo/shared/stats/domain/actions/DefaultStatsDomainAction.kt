/*
 * Implements the stats domain actions by delegation. Operator lifecycle calls go to the keyed
 * factory, and stat-tracker reads, merges and market setup go to their use cases. A caller creates
 * an operator under a key, then looks it up, feeds it and clears it with that same key.
 */
package com.welbezo.shared.stats.domain.actions

import com.welbezo.market.updates.models.SportingEventMarketItem
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.StatTrackerData
import com.welbezo.shared.stats.domain.repo.StatsOperator
import com.welbezo.shared.stats.domain.repo.StatsOperatorKey
import com.welbezo.shared.stats.domain.repo.StatsOperatorKeyedFactory
import com.welbezo.shared.stats.domain.usecase.MergeStatTrackerUpdatesUseCase
import com.welbezo.shared.stats.domain.usecase.SetupMarketStatsUseCase
import com.welbezo.shared.stats.domain.usecase.StatBetTrackerUseCase

import kotlinx.coroutines.CoroutineScope

class DefaultStatsDomainAction(
    private val statsOperatorKeyedFactory: StatsOperatorKeyedFactory,
    private val mergeStatTrackerUpdatesUseCase: MergeStatTrackerUpdatesUseCase,
    private val statBetTrackerUseCase: StatBetTrackerUseCase,
    private val setupMarketStatsUseCase: SetupMarketStatsUseCase
) :
    StatsDomainActions {
    override fun createAndGetStatsOperator(
        key: StatsOperatorKey,
        coroutineScope: CoroutineScope
    ): StatsOperator =
        statsOperatorKeyedFactory.create(key, coroutineScope)

    /**
     * This overload passes no scope, so the factory decides which scope the operator uses.
     */
    override fun createAndGetStatsOperator(key: StatsOperatorKey) =
        statsOperatorKeyedFactory.create(key)

    override fun clearOperator(key: StatsOperatorKey) {
        statsOperatorKeyedFactory.remove(key)
    }

    /**
     * Returns the flow produced by the tracker use case and must be called from a coroutine.
     */
    override suspend fun getStatTrackerUpdates() = statBetTrackerUseCase()

    override fun getStatsOperator(key: StatsOperatorKey): StatsOperator? =
        statsOperatorKeyedFactory.getOrNull(key)

    override fun mergeStatTrackerUpdates(
        betDataItems: List<BetData>,
        statTrackerUpdate: Map<String, StatTrackerData>
    ): List<BetData> = mergeStatTrackerUpdatesUseCase(betDataItems, statTrackerUpdate)

    /**
     * Computes selection stats from the market item and then hands them to the operator under key.
     * If no operator exists for that key, the stats are dropped, so createAndGetStatsOperator must
     * run first.
     */
    override fun setupMarketStatsUseCase(
        data: SportingEventMarketItem,
        key: StatsOperatorKey,
        coroutineScope: CoroutineScope
    ) {
        val selectionStats = setupMarketStatsUseCase(data)
        getStatsOperator(key)?.setSelectionStats(selectionStats)
    }

}
