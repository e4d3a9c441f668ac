package com.welbezo.shared.wallet.provider

import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData

/**
 * Builds the withdrawal method selection screen; genericError shows the generic error on it.
 */
interface WithdrawalSelectionViewDataProvider {
    operator fun invoke(genericError: Boolean = false): WithdrawalScreenData
}
