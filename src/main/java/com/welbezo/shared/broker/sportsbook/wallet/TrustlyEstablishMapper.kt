/*
 * Builds TrustlyEstablishData from a Trustly initialization response by passing it to the data
 * source's mappings; this class only wraps that call in an invoke operator.
 */
package com.welbezo.shared.broker.sportsbook.wallet

import com.welbezo.shared.api.ats.model.wallet.TrustlyInitializationResponse
import com.welbezo.shared.wallet.domain.model.TrustlyEstablishData

internal class TrustlyEstablishMapper(private val source: DefaultWalletDataSource) {
    suspend operator fun invoke(response: TrustlyInitializationResponse): TrustlyEstablishData {
        return source.mappings.toEstablishDataDomainModel(response)
    }
}
