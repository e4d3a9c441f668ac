/*
 * Returns the saved deposit methods flagged for quick deposit, with each Venmo entry's
 * availability set from the caller's flag instead of the stored value.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.domain.repository.WalletState

class DefaultGetQuickDepositMethodsUseCase(
    private val state: WalletState,
) : GetQuickDepositMethodsUseCase {
    override fun invoke(isVenmoAvailable: Boolean): List<WalletMethod> {
        val quickDepositMethods =
            state.depositMethods.filter { it.quickDeposit }
        return quickDepositMethods.map { method ->
            if (method is WalletMethod.Venmo) {
                method.copy(isAvailable = isVenmoAvailable)
            } else {
                method
            }
        }
    }
}
