/*
 * Contract for one combined stream of bets, a placed-bets count pair, and lookup by bet id.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.models.domain.bets.BetData
import kotlinx.coroutines.flow.Flow

interface AllBetsRepository {
    val allBets: Flow<List<BetData>>
    suspend fun getAllPlacedBetsCount(): Pair<Int, Int>
    fun getBetDataByBetId(betId: String): BetData?
}
