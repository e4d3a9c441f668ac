package com.welbezo.shared.core.wallet

interface DepositRequestDelegate {
    /**
     * Invoked once per reported deposit by DepositSuccessListener.
     */
    operator fun invoke(update: DepositResult)
}
