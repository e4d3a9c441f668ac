/*
 * Declares one operator that turns a calculate-cashout response into a result, so implementations
 * are called like functions.
 */
package com.welbezo.shared.broker.sportsbook.cashout

import com.welbezo.shared.api.ats.model.bets.CalculateCashoutResponse
import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutResult

interface MapCashoutResponseToResultUseCase {
    operator fun invoke(response: CalculateCashoutResponse): CalculateCashoutResult
}
