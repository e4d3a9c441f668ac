/*
 * Wraps a timeline event with an optional description text, which is null when the entry has none.
 */
package com.welbezo.shared.w9collection.model.bigwindetailscreen

import com.welbezo.shared.commonui.components.TextItemViewData

data class TimelineItemViewData(
    val event: TimelineEvent,
    val description: TextItemViewData?
)
