/*
 * Declares the single-method contract that turns a default market-group layout into a
 * ConduitResult, callable as a function.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.general

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData

fun interface ThreeWayUseCase {
    operator fun invoke(
        sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout,
    ): ConduitResult
}
