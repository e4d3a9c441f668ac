/*
 * Routes a Trustly withdrawal result. A voided reason opens the status screen marked as failure
 * for the current amount; any other result, including null, starts a new Trustly bank withdrawal
 * with that text as the error.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.wallet.domain.model.RequestWithdrawFailedReason
import com.welbezo.shared.wallet.model.WithdrawalCompletionDomainStatus
import com.welbezo.shared.wallet.model.WithdrawalStatusScreenPayloadData

private fun DefaultWithdrawalActionHandler.handleTrustlyWithdrawResultData(data: String?) {
    if (data == RequestWithdrawFailedReason.VOIDED.reason) {
        emitAction(
            WithdrawalScreenActions.GoToStatusScreen(
                payload = WithdrawalStatusScreenPayloadData(
                    amount = amount,
                    withdrawalStatus = WithdrawalCompletionDomainStatus.FAILURE
                )
            )
        )
    } else {
        // A null result is replaced by a generic message, so the retry always shows some error.
        val error = data ?: "This transaction couldn't be completed. Please check the information you entered or try another method."
        initNewTrustlyBankWithdrawal(error)
    }
}
