/*
 * Contract the golf conduit invokes for a default layout with the round scores code, producing its
 * ConduitResult.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.golf

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData

fun interface RoundScoreUseCase {
    operator fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult
}
