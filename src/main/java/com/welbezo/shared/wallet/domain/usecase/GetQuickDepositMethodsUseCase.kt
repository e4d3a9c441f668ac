/*
 * Declares a lookup of quick-deposit wallet methods, given the isVenmoAvailable flag.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.wallet.domain.model.WalletMethod

interface GetQuickDepositMethodsUseCase {
    operator fun invoke(isVenmoAvailable: Boolean): List<WalletMethod>
}
