package com.welbezo.shared.wallet.domain.actions

import com.welbezo.shared.core.wallet.DepositResult
import com.welbezo.shared.wallet.domain.model.DepositSourceData

suspend fun DefaultWalletDomainActions.handleDepositDataSuccess(paymentOptionID: String, data: DepositSourceData) {
    state.merchantReference = data.merchantRef
    state.lastSuccessfulDepositMethodId = paymentOptionID
    // State is written first so listeners read the new reference and method.
    depositSuccessListener.depositRequested(DepositResult.Success)
}
