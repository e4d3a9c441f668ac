/*
 * Serializable view data for a market header, which hands its fields as strings to
 * StringifiedEquality.
 */
package com.welbezo.shared.eventdetail.model

import com.welbezo.shared.core.StringifiedEquality

import kotlinx.serialization.Serializable

@Serializable
data class EventDetailMarketHeaderViewData(
    val title: String,
    val subTitle: String? = null,
    val expanded: Boolean,
    var icon: EventDetailMarketHeaderIcon = EventDetailMarketHeaderIcon.NONE
) : StringifiedEquality {
    /**
     * All four fields appear here, including the mutable icon, and a null subTitle stays null in
     * the list.
     */
    override fun provideEqualityChecks(): List<String?> = listOf(
        title,
        subTitle,
        expanded.toString(),
        icon.name,
    )
}
