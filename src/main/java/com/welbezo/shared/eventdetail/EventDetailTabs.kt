/*
 * Wraps the list of tab items for the event detail screen.
 */
package com.welbezo.shared.eventdetail

data class EventDetailTabs(
    val items: List<EventDetailTabItem>
)
