/*
 * Contract for tracking a confirmed cashout; DefaultTrackMyCashoutConfirmedUseCase sends it as a
 * cashout_confirmed analytics event.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.CashoutData

interface TrackMyCashoutConfirmedUseCase {
    operator fun invoke(
        betData: BetData?,
        cashoutData: CashoutData?
    )
}
