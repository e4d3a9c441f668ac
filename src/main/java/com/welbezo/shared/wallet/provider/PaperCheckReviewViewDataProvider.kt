/*
 * Declares how a paper check review screen is built from an amount and an optional error.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData

interface PaperCheckReviewViewDataProvider {
    suspend operator fun invoke(amount: String, errorString: String? = null): WithdrawalScreenData
}
