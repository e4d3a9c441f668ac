/*
 * Declares how the withdrawal list picks an item icon from an optional payment type, a default
 * flag and a card type.
 */
package com.welbezo.shared.wallet.provider

import com.welbezo.shared.wallet.domain.model.DebitCardType
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.withdrawal.WithdrawalItemIcon

interface GetIconUseCase {
    operator fun invoke(
        type: PaymentMethodType?,
        trustlyDefault: Boolean?,
        debitCardType: DebitCardType?
    ): WithdrawalItemIcon
}
