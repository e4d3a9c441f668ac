package com.welbezo.shared.wallet.domain.actions

import com.welbezo.shared.wallet.domain.model.TrustlyEstablishData

/**
 * Takes the same argument as storeTrustlyData but leaves state unchanged.
 */
suspend fun DefaultWalletDomainActions.ignoreTrustlyData(data: TrustlyEstablishData) = Unit // no-op
