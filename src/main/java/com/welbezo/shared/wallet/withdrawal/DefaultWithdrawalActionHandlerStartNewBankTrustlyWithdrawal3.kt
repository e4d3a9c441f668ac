/*
 * Passes a result string on to initNewTrustlyBankWithdrawal, and passes a fixed error message
 * instead when the result is null.
 */
package com.welbezo.shared.wallet.withdrawal

private fun DefaultWithdrawalActionHandler.initNewBankTrustlyWithdrawalResult(result: String?) {
    initNewTrustlyBankWithdrawal(
        result
            ?: "This transaction couldn't be completed. Please check the information you entered or try another method."
    )
}
