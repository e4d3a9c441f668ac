/*
 * Declares the contract that turns a market group layout, plus an event's markets and selections,
 * into display references. Callers must pass the layout, markets, selections, eventId and isLive;
 * keyMarkets defaults to empty, betPage to Unknown and allowMoveTheLine to true.
 */
package com.welbezo.shared.commonmarkets.domain.usecase

import com.welbezo.shared.commonmarkets.domain.model.MarketGroupLayout
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.SelectionData

interface CreateMarketGroupUseCase {
    operator fun invoke(
        marketGroupLayout: MarketGroupLayout,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        eventId: String,
        keyMarkets: List<String> = emptyList(),
        betPage: BetPage = BetPage.Unknown,
        allowMoveTheLine: Boolean = true,
        isLive: Boolean,
    ): List<MarketDisplayReference>
}
