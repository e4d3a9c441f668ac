package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.analytics.domain.constants.CashoutContext
import com.welbezo.shared.mybets.domain.MyBetsSortType

import kotlinx.coroutines.flow.Flow

interface MyBetsDomainActions {
    suspend fun getAllPlacedBetsCount(): Pair<Int, Int>
    suspend fun getLatestSettledBetAmount(): Flow<*>
    fun getSnapshotEventData(eventIds: List<String>): Flow<*>
    fun observeCashout(): Flow<*>
    fun observePlaceBetFanCashPotential(): Flow<*>
    fun observeSettledFanCash(): Flow<*>
    /**
     * Calling with no argument resets sorting to bet placement time.
     */
    fun setOpenBetsSortType(sortType: MyBetsSortType = MyBetsSortType.BetPlacementTime)
    fun trackBetCardExpandedEvent(betId: String)
    fun transitionCashout(id: String, context: CashoutContext)
}
