/*
 * Declares deposit-result tracking; savedMethod defaults to null but comes before the required
 * depositAmount, so a caller that omits savedMethod must pass depositAmount by name.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.WalletMethod

interface TrackDepositResultUseCase {
    operator fun invoke(
        result: Boolean,
        reason: String,
        isQuickDeposit: Boolean,
        depositMethodId: String,
        type: PaymentMethodType,
        savedMethod: WalletMethod? = null,
        depositAmount: Double
    )
}
