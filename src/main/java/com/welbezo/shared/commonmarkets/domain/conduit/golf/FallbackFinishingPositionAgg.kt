/*
 * Declares the contract for building a fallback finishing-position result from a default
 * market-group layout.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.golf

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData

interface FallbackFinishingPositionAgg {

    /**
     * It is an operator, so implementations can be called directly with the source data.
     */
    operator fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult
}
