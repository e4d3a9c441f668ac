package com.welbezo.shared.wallet.domain.actions

import com.welbezo.shared.core.wallet.DepositResult
import com.welbezo.shared.wallet.domain.model.DepositSourceData

internal class RequestBraintreeDepositHandler(
    private val actions: DefaultWalletDomainActions,
    private val paymentOptionId: String,
) {

    /**
     * State is updated before the listener is notified, so it already holds the new reference and
     * method id when notified.
     */
    suspend operator fun invoke(data: DepositSourceData) {
        actions.state.merchantReference = data.merchantRef
        actions.state.lastSuccessfulDepositMethodId = paymentOptionId
        actions.depositSuccessListener.depositRequested(DepositResult.Success)
    }
}
