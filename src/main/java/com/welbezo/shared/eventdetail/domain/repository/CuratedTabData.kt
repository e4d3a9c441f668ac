/*
 * Value type tying a titled, coloured tab to an event's market ids.
 */
package com.welbezo.shared.eventdetail.domain.repository

data class CuratedTabData(
    val eventId: String,
    val title: String,
    val marketIds: List<String>,
    val color: String,
)
