package com.welbezo.shared.commonmarkets.domain.usecase

import com.welbezo.shared.commonmarkets.domain.model.MarketGroupLayout
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Serves as a data holder for the source data of a default market group layout
 */
sealed class MarketGroupLayoutSourceData{
    /**
     * Carries a layout together with the markets, selections and events it is built from; nothing
     * is filtered or checked here.
     */
    data class DefaultMarketGroupLayout(
        val marketGroupLayout: MarketGroupLayout,
        val markets: List<MarketData>,
        val selections: List<SelectionData>,
        val events: List<SportingEventData>
    ): MarketGroupLayoutSourceData()
}
