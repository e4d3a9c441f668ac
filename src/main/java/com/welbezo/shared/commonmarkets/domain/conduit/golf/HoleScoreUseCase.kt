package com.welbezo.shared.commonmarkets.domain.conduit.golf

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData

/**
 * Builds the conduit result
 * for golf hole score markets
 */
fun interface HoleScoreUseCase {
    /**
     * The golf conduit calls this first of all, whenever the layout contains
     * GOLF:MICRO:HOLESCORES.
     */
    operator fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult
}
