/*
 * Contract that turns a default market-group layout of tennis game-winner markets into a conduit
 * result and is called like a function.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.tennis

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData

interface TennisGameWinnerUseCase {
    operator fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult
}
