/*
 * Declares the entry point that abandons an in-progress deposit for a payment method.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.wallet.domain.model.PaymentMethodCache

interface AbandonDepositUseCase {
    suspend operator fun invoke(
        method: PaymentMethodCache,
        isSubsequentDeposit: Boolean,
        reason: String?,
        isQuickDeposit: Boolean = false,
    )
}
