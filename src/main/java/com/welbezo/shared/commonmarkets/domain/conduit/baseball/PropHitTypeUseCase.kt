/*
 * Contract for turning a default market group layout into a ConduitResult of hit-type prop groups,
 * called with invoke operator syntax.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.baseball

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData

interface PropHitTypeUseCase {
    operator fun invoke(
        defaultMarketGroupLayoutSourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout
    ): ConduitResult
}
