/*
 * Holds the list of items that an event detail screen shows.
 */
package com.welbezo.shared.eventdetail

public data class EventDetailDisplay(
  public val items: List<EventDetailDisplayItem>,
)
