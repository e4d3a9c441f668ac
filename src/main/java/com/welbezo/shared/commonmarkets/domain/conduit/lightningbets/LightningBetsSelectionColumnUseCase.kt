/*
 * Declares a builder that turns a default market-group layout into a ConduitResult.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.lightningbets

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData

interface LightningBetsSelectionColumnUseCase {
    /**
     * Not marked operator, so callers must write invoke(...) explicitly.
     */
    fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult
}
