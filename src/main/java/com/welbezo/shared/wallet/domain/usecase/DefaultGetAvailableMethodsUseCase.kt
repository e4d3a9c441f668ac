/*
 * Builds the list of payment methods a user can add for deposit or withdrawal. It starts from the
 * WalletState's available methods for the given type and drops cash-at-retail, by config for
 * deposits and always for withdrawals. When shouldFilter is true, it then removes entries by
 * comparing them with the saved methods from GetSavedWalletMethodsUseCase and by checking the
 * debit card limit and each entry's isAllowed flag.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import com.welbezo.shared.wallet.domain.model.AvailablePaymentMethod
import com.welbezo.shared.wallet.domain.model.DepositRestrictionState
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.WalletMethodType
import com.welbezo.shared.wallet.domain.repository.WalletState

class DefaultGetAvailableMethodsUseCase(
    private val state: WalletState,
    private val getSavedWalletMethodsUseCase: GetSavedWalletMethodsUseCase,
    private val domainWalletConfigAccess: DomainWalletConfigAccess,
) : GetAvailableMethodsUseCase {
    override fun invoke(
        isVenmoAvailable: Boolean,
        type: WalletMethodType,
        shouldFilter: Boolean,
    ): List<AvailablePaymentMethod> {
        // Only the zero value matters here: zero removes DEBIT from the filtered result, and any
        // other number has no effect.
        val maximumAllowedDebitCards = domainWalletConfigAccess.maximumAllowedDebitCards
        val isCashAtRetailEnabledForDeposit = domainWalletConfigAccess.cashAtRetailConfig.enabled

        val availablePaymentMethods =
            when (type) {
                WalletMethodType.DEPOSIT -> {
                    state.availableDepositMethods.filter {
                        !(it.type == PaymentMethodType.CASH_AT_RETAIL && !isCashAtRetailEnabledForDeposit)
                    }
                }

                // Withdrawal never offers cash-at-retail as a new method, whatever the config
                // says.
                WalletMethodType.WITHDRAWAL ->
                    state.availableWithdrawalMethods
                        .filter { it.type != PaymentMethodType.CASH_AT_RETAIL }
            }

        val savedPaymentMethods = getSavedWalletMethodsUseCase(isVenmoAvailable, type)

        // With shouldFilter false nothing below removes an entry, so the list from the first step
        // comes back unchanged.
        return availablePaymentMethods.filter { availablePaymentMethod ->
            val depositStateType =
                when (availablePaymentMethod) {
                    is AvailablePaymentMethod.AvailableDepositMethod -> {
                        // Only deposit entries carry a restriction state; any other subtype counts
                        // as unrestricted, so an already saved single-add withdrawal type is
                        // always dropped when filtering.
                        availablePaymentMethod.state
                    }

                    else -> DepositRestrictionState.NONE
                }
            val isRestricted = depositStateType != DepositRestrictionState.NONE

            // True when the type allows a single instance and at least one saved method already
            // has that type.
            val isSingleAddItem =
                availablePaymentMethod.type.singleAdd &&
                    savedPaymentMethods.any { it.type == availablePaymentMethod.type }

            // Allow single add items to pass if restricted even though they are already added
            !shouldFilter ||
                (
                    // Filter out single add items already added, debit when zero debit cards are allowed, and methods not allowed.
                    !(isSingleAddItem && !isRestricted) &&
                        !(maximumAllowedDebitCards == 0 && availablePaymentMethod.type == PaymentMethodType.DEBIT) &&
                        availablePaymentMethod.isAllowed
                )
        }
    }
}
