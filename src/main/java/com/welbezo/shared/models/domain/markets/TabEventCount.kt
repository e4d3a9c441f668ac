package com.welbezo.shared.models.domain.markets

/**
 * The [TabEventCount] data class represents the event count breakdown for a specific market tab.
 *
 * @property eventCounts A list of [EventCountDetail] entries.
 * @property totalCount The total number of events for the given market tab.
 */
data class TabEventCount(
    val eventCounts: List<EventCountDetail>,
    val totalCount: Int
)
