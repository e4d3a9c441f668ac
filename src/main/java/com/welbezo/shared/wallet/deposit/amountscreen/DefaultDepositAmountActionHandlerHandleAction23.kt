/*
 * Handles a cancelled Trustly return by either setting an error message or abandoning the deposit,
 * then always starts a new Trustly bank deposit.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

internal suspend fun DefaultDepositAmountActionHandler.handleAction(input: DepositAmountScreenInputActions.OnTrustlyCanceled)
{
    var errMessage = ""
    val status = input.returnData["status"]

    // Empty return data, or status "7", abandons the deposit and leaves the message empty.
    if (status != "7" && input.returnData.isNotEmpty()) {
        errMessage = "This transaction couldn't be completed. Please check the information you entered or try another method."
    } else {
        actions.abandonDepositV2(
            id = depositMethodId,
            reason = input.returnData["payment.paymentProviderTransaction.status"],
            isQuickDeposit = false
        )
    }

    initNewTrustlyBankDeposit(errMessage)
}
