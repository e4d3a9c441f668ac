/*
 * Declares suspend bet operations that each take a request and a path and return a DataResult with
 * Unit as its second type. Only cashout must be implemented; the other three throw unless
 * overridden.
 */
package com.welbezo.shared.api.ats

import com.welbezo.shared.api.ats.model.bets.CalculateCashoutRequest
import com.welbezo.shared.api.ats.model.bets.CalculateCashoutResponse
import com.welbezo.shared.api.ats.model.bets.CashoutRequest
import com.welbezo.shared.api.ats.model.bets.CashoutResult
import com.welbezo.shared.api.ats.model.bets.PlaceBetRequest
import com.welbezo.shared.api.ats.model.bets.PlaceBetResponse
import com.welbezo.shared.api.ats.model.bets.SimpleCalculateCashoutRequest
import com.welbezo.shared.core.DataResult

import kotlin.Unit

interface AtsChildApi {
    suspend fun cashout(
        betId: String,
        selectionId: String,
        request: CashoutRequest,
        path: String
    ): DataResult<CashoutResult, Unit>

    suspend fun calculateCashout(
        request: CalculateCashoutRequest,
        path: String,
    ): DataResult<CalculateCashoutResponse, Unit> {
        // An implementation that does not override this makes the call throw rather than return a
        // DataResult.
        throw NotImplementedError()
    }

    /**
     * This overload is chosen by argument type when a SimpleCalculateCashoutRequest is passed.
     */
    suspend fun calculateCashout(
        request: SimpleCalculateCashoutRequest,
        path: String,
    ): DataResult<CalculateCashoutResponse, Unit> {
        throw NotImplementedError()
    }

    suspend fun placeBet(
        request: PlaceBetRequest,
        path: String,
    ): DataResult<PlaceBetResponse, Unit> {
        throw NotImplementedError()
    }
}
