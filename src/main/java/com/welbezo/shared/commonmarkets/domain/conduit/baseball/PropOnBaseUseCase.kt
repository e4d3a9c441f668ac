/*
 * Contract for turning a default market group layout into a ConduitResult of on-base prop groups,
 * called with invoke syntax.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.baseball

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData

interface PropOnBaseUseCase {
    operator fun invoke(
        sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout
    ): ConduitResult
}
