/*
 * Suspending contract for starting a Braintree deposit, either for a new account or by id, with a
 * Venmo flag. Outcomes are reported through the button, error, action and finish callbacks.
 */
package com.welbezo.shared.wallet.usecase

import com.welbezo.shared.commonui.components.ButtonState

interface InitiateBraintreeDepositUseCase {
    suspend operator fun invoke(
        newAccount: Boolean,
        deviceData: String = "",
        id: String = "",
        isVenmo: Boolean,
        setDepositButtonState: (ButtonState) -> Unit,
        showError: (String?, ButtonState) -> Unit,
        action: () -> Unit,
        finishDepositAction: () -> Unit,
        finishDepositActionIos: () -> Unit,
        isQuickDeposits: Boolean = false
    )
}
