/*
 * Empty-state text for the event detail screen; subtitle is optional.
 */
package com.welbezo.shared.eventdetail

data class EventDetailScreenEmptyData(
    val title: String,
    val subtitle: String? = null
)
