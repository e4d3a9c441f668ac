package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.core.getOrNull

/**
 * The id on the action is preferred. Otherwise one is fetched, and a failed fetch leaves it null
 * without stopping the deposit.
 */
internal suspend fun DefaultDepositAmountActionHandler.handleAction(action: DepositAmountScreenInputActions.SendBraintreeDeviceData) {
    val clientMetadataId: String? =
        action.metadataId ?: actions.getBraintreeClientMetadataId().getOrNull()?.clientMetadataId
    // The completion callback emits InitiateBraintreeDeposit with the metadata id resolved above.
    initiateBraintreeDepositUseCase(
        isBraintreeCardFlow = false,
        deviceData = action.deviceData,
        paymentId = depositMethodId,
        isVenmo = action.isVenmo,
        updateStateHandler = { state -> setDepositButtonState(state) },
        updateTextState = { message, state -> showError(message, state) },
        finishBraintreeCardFlow = {
            emitAction(
                DepositAmountScreenActions.InitiateBraintreeDeposit(
                    isBraintreeCardFlow = false,
                    isVenmo = action.isVenmo,
                    clientMetadataId = clientMetadataId
                )
            )
        },
        abandonDeposit = { emitAction(DepositAmountScreenActions.FinishDeposit) },
        showFeatureFailureError = { finishDepositActionIos() }
    )
}
