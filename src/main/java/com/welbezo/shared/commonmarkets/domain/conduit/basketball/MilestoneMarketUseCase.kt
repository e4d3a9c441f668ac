/*
 * Declares the single-method contract that turns a default layout's source data into a milestone
 * market result.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.basketball

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData

fun interface MilestoneMarketUseCase {
    operator fun invoke(
        defaultMarketGroupLayoutSourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout
    ): ConduitResult
}
