package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.CashoutData
import com.welbezo.shared.mybets.domain.CashoutStatus

/**
 * Records a completed cash-out. A null status marks a successful one; bet and cash-out data may
 * be null.
 */
interface TrackMyCashoutCompletedUseCase {
    operator fun invoke(
        cashoutStatus: CashoutStatus?,
        betData: BetData?,
        oldCashout: CashoutData?
    )
}
