package com.welbezo.shared.wallet.domain.actions

import com.welbezo.shared.core.wallet.DepositResult
import com.welbezo.shared.wallet.domain.model.DepositSourceData
import com.welbezo.shared.wallet.domain.model.RequestDepositFailedReason

internal class RequestTrustlyDepositHandler(
    private val actions: DefaultWalletDomainActions,
    private val paymentOptionID: String,
) {
    suspend operator fun invoke(deposit: DepositSourceData) {
        // A lifetime limit error triggers a threshold retry and skips the success path, whatever
        // the status says.
        if (deposit.error == RequestDepositFailedReason.LIFETIME_DEPOSIT_LIMIT_EXCEEDED.reason) {
            actions.state.depositThresholdRetry()
            return
        }

        // Any status other than the exact string "FAILED" counts as success. A failed deposit
        // updates no state and notifies no listener here.
        if (deposit.status != "FAILED") {
            actions.state.merchantReference = deposit.merchantRef
            actions.state.lastSuccessfulDepositMethodId = paymentOptionID
            actions.depositSuccessListener.depositRequested(DepositResult.Success)
        }
    }
}
