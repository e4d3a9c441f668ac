/*
 * Contract tracking a cashout initiation in a given cashout context, with bet and cashout data
 * that may each be null.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.shared.analytics.domain.constants.CashoutContext
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.CashoutData

interface TrackCashOutInitiatedUseCase {
    operator fun invoke(
        context: CashoutContext,
        betData: BetData?,
        cashoutData: CashoutData?
    )
}
