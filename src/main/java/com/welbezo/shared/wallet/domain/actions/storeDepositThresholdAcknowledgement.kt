package com.welbezo.shared.wallet.domain.actions

import com.welbezo.shared.wallet.domain.model.DepositThresholdAcknowledgementData

suspend fun DefaultWalletDomainActions.storeDepositThresholdAcknowledgement(
    data: DepositThresholdAcknowledgementData
) {
    // Only the state code is kept from the acknowledgement.
    state.depositThresholdStateCode = data.stateCode
}
