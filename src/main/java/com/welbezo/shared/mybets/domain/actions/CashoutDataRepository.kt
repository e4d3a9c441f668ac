/*
 * Contract for cashout state kept per bet. It is fed a list of bets through setCashouts, exposes
 * the result as a loading-aware stream, and moves a single cashout on by id, tagged with an
 * analytics context.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.analytics.domain.constants.CashoutContext
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.mybets.domain.CashoutData
import com.welbezo.shared.mybets.domain.Cashouts
import kotlinx.coroutines.flow.Flow

internal interface CashoutDataRepository {
    /**
     * Synchronous lookup, null when the bet id has no cashout entry.
     */
    fun getCashoutDataByBetId(betId: String): CashoutData?

    val cashouts: Flow<LoadedResult<Cashouts>>

    fun setCashouts(bets: List<BetData>)

    fun transitionCashout(id: String, context: CashoutContext)
}
