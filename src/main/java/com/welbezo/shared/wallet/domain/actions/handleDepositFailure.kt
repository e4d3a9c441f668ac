package com.welbezo.shared.wallet.domain.actions

import com.welbezo.shared.wallet.domain.model.RequestDepositFailedReason

suspend fun DefaultWalletDomainActions.handleDepositFailure(reason: String) {
    // Only an exact lifetime-limit reason triggers a retry; other reasons change nothing.
    if (reason == RequestDepositFailedReason.LIFETIME_DEPOSIT_LIMIT_EXCEEDED.reason) {
        state.depositThresholdRetry()
    }
}
