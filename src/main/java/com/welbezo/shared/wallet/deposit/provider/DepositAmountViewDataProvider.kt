package com.welbezo.shared.wallet.deposit.provider

import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenData

/**
 * Builds the deposit amount screen for one deposit method and an optional error message.
 */
interface DepositAmountViewDataProvider {
    operator fun invoke(depositMethodId: String, errorMessage: String? = null): DepositAmountScreenData
}
