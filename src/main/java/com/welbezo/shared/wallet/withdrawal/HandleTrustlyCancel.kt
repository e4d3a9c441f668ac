/*
 * Handles a cancelled Trustly flow. If the return data marks a cancel or is empty, it cancels the
 * transaction, shows the amount screen and clears the caller's shared error.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.core.toLoadedViewState
import kotlin.jvm.internal.Ref

private suspend fun DefaultWithdrawalActionHandler.handleTrustlyCancel(input: WithdrawalScreenInputActions, errorMessage: Ref.ObjectRef<String?>) {
    val returnData = (input as WithdrawalScreenInputActions.TrustlyCanceled).returnData
    // status is 7 for cancel.
    if (returnData["status"] == "7" || returnData.isEmpty()) {
        val paymentId = returnData["payment.paymentProviderTransaction.status"] as String?
        actions.cancelTrustlyTransaction(paymentId)
        val amountData = amountProvider.invoke(amount)
        viewStateFlow.value = amountData.toLoadedViewState()
        errorMessage.element = null
    }
    // Always runs, passing the caller's error unless it was cleared above.
    initNewTrustlyBankWithdrawal(errorMessage = errorMessage.element)
}
