/*
 * Declares the generic builder that LightningBetsMarketDisplayReferenceConduit calls in its final
 * branch.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.lightningbets

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData

interface LightningBetsUseCase {
    /**
     * Marked operator so callers can write lightningBetsUseCase(layout), as the conduit does.
     */
    operator fun invoke(defaultMarketGroupLayoutSourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult
}
