/*
 * Bundles the sporting events, selections and market data lists that are held together.
 */
package com.welbezo.shared.models.domain.markets

data class MarketStoreItem(
    val sportingEvents: List<SportingEventData>,
    val selections: List<SelectionData>,
    val marketData: List<MarketData>
)
