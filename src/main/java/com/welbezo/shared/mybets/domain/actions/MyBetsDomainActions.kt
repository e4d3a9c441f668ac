/*
 * Declares the my-bets operations offered to callers: placed and settled bet queries, event
 * snapshots, cashout and fan cash streams, open bet sort order, card expansion tracking and
 * cashout transitions.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.analytics.domain.constants.CashoutContext
import com.welbezo.shared.fancash.domain.data.source.FanCashEarningsData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.mybets.domain.MyBetsSortType

import kotlinx.coroutines.flow.Flow

interface MyBetsDomainActions {
    suspend fun getAllPlacedBetsCount(): Pair<Int, Int>
    suspend fun getLatestSettledBetAmount(): Flow<*>
    fun getSnapshotEventData(eventIds: List<String>): Flow<List<SportingEventData>>
    fun observeCashout(): Flow<*>
    fun observePlaceBetFanCashPotential(): Flow<FanCashEarningsData>
    fun observeSettledFanCash(): Flow<FanCashEarningsData>
    /**
     * Calling with no argument sets ordering back to BetPlacementTime.
     */
    fun setOpenBetsSortType(sortType: MyBetsSortType = MyBetsSortType.BetPlacementTime)
    fun trackBetCardExpandedEvent(betId: String)
    fun transitionCashout(id: String, context: CashoutContext)
}
