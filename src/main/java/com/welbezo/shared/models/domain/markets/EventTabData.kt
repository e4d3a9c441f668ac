package com.welbezo.shared.models.domain.markets

/**
 * Event tab data that holds markets.
 *
 * @property eventId The event identifier.
 * @property selectionIds The list of selection IDs in the tab.
 * @property sportingEventData The sporting event data.
 * @property markets The list of market data.
 * @property selections The list of selection data.
 */
data class EventTabData(
    val eventId: String,
    val selectionIds: List<String>,
    val sportingEventData: SportingEventData,
    val markets: List<MarketData>,
    val selections: List<SelectionData>
)
