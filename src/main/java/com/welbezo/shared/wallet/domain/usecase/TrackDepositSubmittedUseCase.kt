/*
 * Declares deposit-submission tracking; savedMethod and isSavedMethod default to null, but the
 * required isQuickDeposit and depositId follow them, so skipping the defaults needs named
 * arguments.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.WalletMethod

interface TrackDepositSubmittedUseCase {
    operator fun invoke(amount: String, type: PaymentMethodType, presetIndex: Int, savedMethod: WalletMethod? = null, isSavedMethod: Boolean? = null, isQuickDeposit: Boolean, depositId: String)
}
