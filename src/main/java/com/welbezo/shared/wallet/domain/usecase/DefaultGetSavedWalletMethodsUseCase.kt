/*
 * Returns the user's saved wallet methods for deposit or withdrawal, filtered for cash-at-retail,
 * with Venmo availability taken from the caller. DefaultGetAvailableMethodsUseCase uses this list
 * to spot single-add types that are already saved.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.domain.model.WalletMethodType
import com.welbezo.shared.wallet.domain.repository.WalletState

class DefaultGetSavedWalletMethodsUseCase(
    private val state: WalletState,
    private val domainWalletConfigAccess: DomainWalletConfigAccess,
) : GetSavedWalletMethodsUseCase {
    override fun invoke(
        isVenmoAvailable: Boolean,
        type: WalletMethodType,
    ): List<WalletMethod> {
        val isCashAtRetailEnabledForDeposit = domainWalletConfigAccess.cashAtRetailConfig.enabled

        val walletMethods =
            when (type) {
                WalletMethodType.DEPOSIT -> {
                    // Deposit lists never include saved cash-at-retail methods, regardless of
                    // config.
                    state.depositMethods
                        .filter { it.type != PaymentMethodType.CASH_AT_RETAIL }
                }

                WalletMethodType.WITHDRAWAL ->
                    state.withdrawMethods
                        .filter {
                            // Withdrawal keeps saved cash-at-retail methods only when the
                            // cash-at-retail deposit config is enabled; every other type passes.
                            !(
                                it.type == PaymentMethodType.CASH_AT_RETAIL &&
                                    !isCashAtRetailEnabledForDeposit
                            )
                        }
            }

        return walletMethods.map { walletMethod ->
            if (walletMethod is WalletMethod.Venmo) {
                // Availability follows isVenmoAvailable, so a saved Venmo entry shows as
                // unavailable whenever the flag is false.
                walletMethod.copy(isAvailable = isVenmoAvailable)
            } else {
                walletMethod
            }
        }
    }
}
