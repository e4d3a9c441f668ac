/*
 * One event to fetch, with the content type wanted and optional market ids or market types, both
 * null by default.
 */
package com.welbezo.shared.api.contentservice.model.geteventsc2

import kotlinx.serialization.Serializable

@Serializable
data class GetEventsC2RequestItem(
    val type: GetEventC2RequestItemType,
    val eventId: String,
    val marketIds: List<String>? = null,
    val marketTypes: List<String>? = null,
)
