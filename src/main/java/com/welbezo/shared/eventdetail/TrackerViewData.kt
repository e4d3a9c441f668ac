/*
 * Every field is optional and is null when it is missing from the serialized input.
 */
package com.welbezo.shared.eventdetail

import kotlinx.serialization.Serializable

@Serializable
data class TrackerViewData(
    val url: String? = null,
    val html: String? = null,
    val timeout: Int? = null,
)
