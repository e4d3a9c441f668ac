package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.core.mapError
import com.welbezo.shared.wallet.domain.model.WalletMethodType
import kotlinx.coroutines.CoroutineScope

/**
 * Completes the Trustly withdrawal with the returned data and hands the result on.
 */
internal class ProcessNewBankTrustlyWithdrawalAction(
    private val handler: DefaultWithdrawalActionHandler,
    private val trustlyData: Map<String, String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Success and failure both reach handleTrustlyWithdrawResult; failures arrive there with a
        // null message from NewBankTrustlyErrorMapper.
        handler.actions
            .completeTrustlyTransaction(trustlyData, WalletMethodType.WITHDRAWAL)
            .mapError(NewBankTrustlyErrorMapper())
            .also {
                handler.handleTrustlyWithdrawResult(it)
            }
    }
}
