/*
 * Defines a contract, called like a function through operator invoke, that turns a default market
 * group layout into a ConduitResult.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.basketball

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData

interface BasketballTotalPointsPeriodUseCase {
    operator fun invoke(defaultMarketGroupLayoutSourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult
}
