/*
 * Contract deciding whether cashout is shown for a bet, given cashout data that may be null.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.CashoutData

interface ShowCashoutUseCase {
    operator fun invoke(
        betData: BetData,
        cashoutData: CashoutData?
    ): Boolean
}
