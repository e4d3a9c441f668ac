/*
 * Serializable wrapper that holds a list of EventAtsResponse items under the events key.
 */
package com.welbezo.shared.api.fanx

import com.welbezo.shared.core.models.EventAtsResponse
import kotlinx.serialization.Serializable

@Serializable
data class GetEventsResponseData(
    val events: List<EventAtsResponse>,
)
