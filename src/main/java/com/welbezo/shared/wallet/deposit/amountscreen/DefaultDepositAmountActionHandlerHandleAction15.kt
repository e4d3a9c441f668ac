/*
 * Starts a Braintree deposit for a new, non-Venmo account by passing the use case callbacks that
 * set the deposit button state, show errors, emit the initiate or finish screen actions, or run
 * the iOS finish step.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.core.getOrNull

internal suspend fun DefaultDepositAmountActionHandler.runInitiateBraintreeDeposit() {
    val paypalMetaData = actions.getBraintreeClientMetadataId().getOrNull()
    // Stays null if the metadata lookup gives no result, and is still sent on in the emitted
    // action.
    val clientMetadataId = paypalMetaData?.clientMetadataId

    // Start the BT deposit
    initiateBraintreeDepositUseCase(
        newAccount = true,
        id = depositMethodId,
        isVenmo = false,
        setDepositButtonState = { setDepositButtonState(it) },
        showError = { message, state -> showError(message, state) },
        action = {
            emitAction(
                DepositAmountScreenActions.InitiateBraintreeDeposit(
                    onlyDeviceData = false,
                    isVenmo = false,
                    clientMetadataId = clientMetadataId
                )
            )
        },
        finishDepositActionIos = {
            finishDepositActionIos()
        },
        finishDepositAction = {
            emitAction(DepositAmountScreenActions.FinishDeposit)
        }
    )
}
