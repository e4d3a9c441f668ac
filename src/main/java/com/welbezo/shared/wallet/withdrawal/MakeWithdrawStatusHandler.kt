/*
 * Completion callback for a withdrawal request. It turns the returned status into a status-screen
 * payload, using the handler's amount and wallet config, and emits an action that navigates to
 * that screen.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.TransactionStatus
import com.welbezo.shared.wallet.domain.model.WalletMethod
import com.welbezo.shared.wallet.domain.model.WithdrawalRequestStatus
import com.welbezo.shared.wallet.model.WithdrawalCompletionDomainStatus
import com.welbezo.shared.wallet.model.WithdrawalStatusScreenPayloadData

internal class MakeWithdrawStatusHandler(
    private val handler: DefaultWithdrawalActionHandler,
    private val method: WalletMethod,
) : suspend (WithdrawalRequestStatus?) -> Unit {
    override suspend fun invoke(status: WithdrawalRequestStatus?) {
        // Only SUCCESS maps to success; a null status, a null inner status or any other value is
        // reported as pending.
        val domainStatus = when (status?.status) {
            TransactionStatus.SUCCESS -> WithdrawalCompletionDomainStatus.SUCCESS
            else -> WithdrawalCompletionDomainStatus.PENDING
        }
        // A null status or a null transaction id yields an empty string.
        val txnId = status?.transactionId.orEmpty()
        // The cash-at-retail flag follows the config only for cash-at-retail methods; every other
        // method type gets false.
        val showCashAtRetail = when (method.type) {
            PaymentMethodType.CASH_AT_RETAIL ->
                handler.domainWalletConfigAccess.cashAtRetailConfig.enabled
            else -> false
        }
        val payload = WithdrawalStatusScreenPayloadData(
            handler.amount,
            domainStatus,
            txnId,
            showCashAtRetail,
        )
        handler.emitAction(
            WithdrawalScreenActions.GoToStatusScreen(payload),
        )
    }
}
