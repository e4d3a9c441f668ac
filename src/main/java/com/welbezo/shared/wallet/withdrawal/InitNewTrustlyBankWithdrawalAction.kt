/*
 * Requests a new Trustly bank payment for the method's gateway and chains the result to a success
 * handler and a failure handler. Both handlers share the same action handler and error message, so
 * either outcome updates that handler's shared view state.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.wallet.domain.model.WalletMethod
import kotlinx.coroutines.CoroutineScope

/**
 * Starts a new Trustly bank payment for the method's gateway while the amount view is shown.
 */
internal class InitNewTrustlyBankWithdrawalAction(
    private val data: WithdrawalScreenData,
    private val handler: DefaultWithdrawalActionHandler,
    private val method: WalletMethod,
    private val errorMessage: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the amount screen can start this payment; any other screen data returns before the
        // gateway is called.
        if (data !is WithdrawalScreenData.WithdrawalAmountViewData) return

        val result = handler.actions.initNewTrustlyBankPayment(method.gateway)

        result
            .onSuccess(InitNewTrustlyBankSuccess(handler, errorMessage))
            .onFailure(InitNewTrustlyBankFailureHandler(handler, errorMessage))
    }
}
