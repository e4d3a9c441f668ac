/*
 * Declares suspending calls that load open and settled bets, cash out, and fetch cashout values
 * and placed-bet counts. Both bet loaders default eventId to null, and settled loading also takes
 * a nextLink for paging.
 */
package com.welbezo.shared.mybets.domain.data.source

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.CashoutData
import com.welbezo.shared.mybets.domain.CashoutResultData
import com.welbezo.shared.mybets.domain.Cashouts
import com.welbezo.shared.mybets.domain.MyBetsResult

interface MyBetsDataSource {
    suspend fun getOpenBets(eventId: String? = null): MyBetsResult
    suspend fun getSettledBets(nextLink: String?, eventId: String? = null): MyBetsResult
    /**
     * The success side and the error side of the result both carry CashoutResultData, so a failed
     * cashout still returns the same data shape.
     */
    suspend fun cashout(cashoutData: CashoutData): DataResult<CashoutResultData, CashoutResultData>
    suspend fun getCashoutValues(bets: List<BetData>): DataResult<Cashouts, Unit>
    suspend fun getAllPlacedBetsCount(): Pair<Int, Int>
}
