/*
 * Contract tracking a canceled cashout, taking bet and cashout data that may each be null.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.CashoutData

interface TrackMyCashoutCanceledUseCase {
    operator fun invoke(
        betData: BetData?,
        cashoutData: CashoutData?
    )
}
