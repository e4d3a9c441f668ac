/*
 * Fetches a Braintree client metadata id if one is available, then calls
 * initiateBraintreeDepositUseCase with callbacks. The callbacks update the deposit button, show
 * errors, emit InitiateBraintreeDeposit carrying that id, and finish the deposit.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenActions.FinishDeposit
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenActions.InitiateBraintreeDeposit

/**
 * Requests the Braintree clientMetadataId and initiates a Braintree deposit with it.
 */

internal suspend inline fun DefaultDepositAmountActionHandler.initiateBraintreeDeposit() {
    // getOrNull and the safe call make clientMetadataId null when the lookup fails or returns
    // nothing. The use case is still called, and the emitted action then carries null.
    val clientMetadataId = actions.getBraintreeClientMetadataId()
        .getOrNull()
        ?.clientMetadataId

    // Both the use case and the emitted action get isVenmo = true.
    initiateBraintreeDepositUseCase(
        true,
        id = depositMethodId,
        isVenmo = true,
        setDepositButtonState = { state -> setDepositButtonState(state) },
        showError = { message, state -> showError(message, state) },
        action = {
            emitAction(
                InitiateBraintreeDeposit(
                    onlyDeviceData = false,
                    isVenmo = true,
                    clientMetadataId = clientMetadataId,
                ),
            )
        },
        finishDepositAction = { emitAction(FinishDeposit) },
        finishDepositActionIos = { finishDepositActionIos() },
    )
}
