package com.welbezo.shared.wallet.domain.actions

import com.welbezo.shared.wallet.domain.model.WithdrawalRequestStatus

/**
 * Every status ends the same way: stored Trustly data is cleared.
 */
suspend fun DefaultWalletDomainActions.completeTrustlyTransaction(status: WithdrawalRequestStatus) {
    state.resetTrustlyData()
}
