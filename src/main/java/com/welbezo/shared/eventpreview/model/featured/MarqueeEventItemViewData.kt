/*
 * Pairs an event chip with two background fields for a marquee item, while its equality checks
 * draw on the event alone.
 */
package com.welbezo.shared.eventpreview.model.featured

import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.eventpreview.model.EventChipViewData

data class MarqueeEventItemViewData(
    val backgroundUrl: String?,
    val background: DiscoveryBackground,
    val event: EventChipViewData
): StringifiedEquality {
    /**
     * Returns only the event's stringified form, so neither backgroundUrl nor background
     * contributes to the checks.
     */
    override fun provideEqualityChecks(): List<String> {
        return listOf(event.stringify())
    }
}
