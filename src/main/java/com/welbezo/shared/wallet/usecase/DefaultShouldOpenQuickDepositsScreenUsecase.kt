/*
 * Decides whether the quick-deposit screen should open and, when a quick-deposit method exists,
 * prepares the shared deposit repository for it. A saved method is dropped if it is hidden, if it
 * is Venmo while Venmo is unavailable, or if it is a debit card whose expiration is not valid.
 */
package com.welbezo.shared.wallet.usecase

import com.welbezo.shared.core.extensions.isCardDateValid
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.WalletMethod

class DefaultShouldOpenQuickDepositsScreenUsecase(
    private val walletActions: WalletDomainActions,
    private val dataRepository: DepositAmountViewDataRepository
) : ShouldOpenQuickDepositsScreenUsecase {
    override fun invoke(): Boolean {
        val savedDepositMethods = walletActions.getSavedDepositMethods()
            .filter { method -> !method.hidden }
            .filter { method ->
                !(method.type == PaymentMethodType.VENMO && !walletActions.isVenmoAvailable())
            }
            .filter { method ->
                !(method is WalletMethod.DebitCard && !method.expiration.isCardDateValid())
            }

        // Only the first usable method flagged quickDeposit is considered.
        val quickDepositMethod = savedDepositMethods.filter { it.quickDeposit }.firstOrNull()
        if (quickDepositMethod != null) {
            // The repository is reset to this method even when the check below then returns false.
            dataRepository.resetState(quickDepositMethod.id)
            dataRepository.resetPromos()
            dataRepository.quickDepositMethodId = quickDepositMethod.id
            // The screen opens only if at least one quick-deposit method is not hidden.
            return walletActions.getQuickDepositMethods()
                .filter { method -> !method.hidden }
                .isNotEmpty()
        }
        return false
    }
}
