/*
 * Declares withdrawal-submission tracking, taking the amount as raw text and the chosen method.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.wallet.domain.model.WalletMethod

interface TrackWithdrawalSubmittedUseCase {
    operator fun invoke(amount: String, method: WalletMethod)
}
