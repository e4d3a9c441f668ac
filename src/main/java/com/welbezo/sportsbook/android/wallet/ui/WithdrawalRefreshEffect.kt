package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.wallet.refunds.RefundsService
import com.welbezo.shared.wallet.withdrawal.WithdrawalInteractor

/**
 * Sets up an effect that refreshes data when a refresh signal is received.
 */
suspend fun WithdrawalRefreshEffect(interactor: WithdrawalInteractor) {
    // collect suspends while the flow is active, so this returns only when refreshWithdrawls
    // completes or the calling coroutine is cancelled.
    RefundsService.get().refreshWithdrawls.collect(WithdrawalRefreshCollector(interactor))
}
