/*
 * Declares a lookup of available payment methods for a method type, taking the isVenmoAvailable
 * and shouldFilter flags.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.wallet.domain.model.AvailablePaymentMethod
import com.welbezo.shared.wallet.domain.model.WalletMethodType

interface GetAvailableMethodsUseCase {
    operator fun invoke(isVenmoAvailable: Boolean, type: WalletMethodType, shouldFilter: Boolean): List<AvailablePaymentMethod>
}
