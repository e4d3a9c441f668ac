/*
 * Declares a lookup of saved wallet methods of one WalletMethodType, with the isVenmoAvailable
 * flag passed along.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.domain.model.WalletMethodType

interface GetSavedWalletMethodsUseCase {
    operator fun invoke(
        isVenmoAvailable: Boolean,
        type: WalletMethodType
    ): List<WalletMethod>
}
