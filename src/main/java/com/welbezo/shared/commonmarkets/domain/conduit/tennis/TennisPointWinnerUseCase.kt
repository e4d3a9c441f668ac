/*
 * Contract that turns a default market-group layout of tennis point-winner markets into a conduit
 * result and is invoked directly as a function.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.tennis

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData

interface TennisPointWinnerUseCase {
    operator fun invoke(defaultMarketGroupLayoutSourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult
}
