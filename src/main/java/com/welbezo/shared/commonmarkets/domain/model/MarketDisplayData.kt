/*
 * Chooses how markets are displayed: a standard view, a given custom layout, or a paged view.
 */
package com.welbezo.shared.commonmarkets.domain.model

import com.welbezo.shared.models.domain.markets.MarketDisplayLayout

sealed class MarketDisplayData {
    data object Standard : MarketDisplayData()
    data class CustomLayout(val layout: MarketDisplayLayout) : MarketDisplayData()
    data class Paged(val rows: Int) : MarketDisplayData()
}
