/*
 * Declares the contract for turning a default market-group layout into a finishing-position
 * ConduitResult, and also holds the group's display name.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.golf

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData

/**
 * This text is a shared constant for the finishing-position market group title.
 */
const val FINISHING_POSITION_GROUP_NAME = "Finishing Positions"

interface FinishingPositionUseCase {

    operator fun invoke(defaultMarketGroupLayoutSourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult

}
