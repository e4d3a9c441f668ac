/*
 * Holds the timeline items in display order as a plain list, which may be empty.
 */
package com.welbezo.shared.w9collection.model.bigwindetailscreen

data class TimelineViewData(
    val items: List<TimelineItemViewData>
)
