package com.welbezo.shared.stats.domain.actions

import com.welbezo.market.updates.models.SportingEventMarketItem
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.StatTrackerData
import com.welbezo.shared.stats.domain.repo.StatsOperator
import com.welbezo.shared.stats.domain.repo.StatsOperatorKey

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow

/**
 * Operators are addressed by StatsOperatorKey. Create one before calling setupMarketStatsUseCase
 * for that key, because stats are applied only to an operator that already exists. clearOperator
 * ends that key's lifecycle, so stats for that key need a new operator.
 */
interface StatsDomainActions {
    /**
     * Creates and returns a StatsOperator associated with the given key and coroutine scope.
     */
    fun createAndGetStatsOperator(key: StatsOperatorKey, coroutineScope: CoroutineScope): StatsOperator

    /**
     * Creates and returns a StatsOperator associated with the given key.
     */
    fun createAndGetStatsOperator(key: StatsOperatorKey): StatsOperator

    /**
     * Clears the StatsOperator associated with the given key.
     */
    fun clearOperator(key: StatsOperatorKey)

    /**
     * Retrieves stat tracker updates.
     */
    suspend fun getStatTrackerUpdates(): Flow<Map<String, StatTrackerData>>

    /**
     * Retrieves the StatsOperator associated with the given key.
     * @return The StatsOperator or null if not available.
     */
    fun getStatsOperator(key: StatsOperatorKey): StatsOperator?

    /**
     * Merges stat tracker updates with the existing bet data.
     */
    fun mergeStatTrackerUpdates(
        betDataItems: List<BetData>,
        statTrackerUpdate: Map<String, StatTrackerData>
    ): List<BetData>

    /**
     * Sets up market stats using the provided data and associates them with the given key.
     */
    fun setupMarketStatsUseCase(data: SportingEventMarketItem, key: StatsOperatorKey, coroutineScope: CoroutineScope = GlobalScope)
}
