/*
 * Holds one timeline entry: a status outcome, a title text, and a date text that is null when the
 * entry shows no date.
 */
package com.welbezo.shared.w9collection.model.bigwindetailscreen

import com.welbezo.shared.commonui.components.TextItemViewData

data class TimelineEvent(
    val status: TimelineEventStatus,
    val title: TextItemViewData,
    val date: TextItemViewData?
)
