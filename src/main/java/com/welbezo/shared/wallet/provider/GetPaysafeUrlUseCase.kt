package com.welbezo.shared.wallet.provider

import com.welbezo.shared.wallet.domain.model.PaymentMethodType

/**
 * Builds the Paysafe page address for a deposit type; null when none can be built.
 */
interface GetPaysafeUrlUseCase {
    operator fun invoke(depositType: PaymentMethodType, isSavedCard: Boolean, backgroundColor: String): String?
}
