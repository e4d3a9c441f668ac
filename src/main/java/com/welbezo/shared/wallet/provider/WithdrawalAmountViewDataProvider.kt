package com.welbezo.shared.wallet.provider

import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData

/**
 * Builds the withdrawal amount screen for the amount typed so far and an optional error.
 */
interface WithdrawalAmountViewDataProvider {
    operator fun invoke(amount: String, errorString: String? = null): WithdrawalScreenData
}
