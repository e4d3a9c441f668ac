package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.eventpreview.model.EventChipHeader

/**
 * Bundles an event header with its associated displayable markets.
 *
 * @property eventHeader Fully-formed header for an event chip
 * @property marketDisplay Displayable markets for the event
 */
data class EventWithMarketsDisplay(
    val eventHeader: EventChipHeader,
    val marketDisplay: MarketDisplay,
)
