/*
 * Describes one event detail tab, its selection state and optional extras.
 */
package com.welbezo.shared.eventdetail

data class EventDetailTabItem(
    val id: Int,
    val title: String,
    val isSelected: Boolean,
    val textColor: String? = null,
    val trailingText: String? = null
)
