package com.welbezo.shared.wallet.domain.actions

import com.welbezo.shared.wallet.domain.model.TrustlyEstablishData

suspend fun DefaultWalletDomainActions.storeTrustlyData(data: TrustlyEstablishData) {
    // Replaces any earlier Trustly data until resetTrustlyData clears it.
    state.trustlyData = data
}
