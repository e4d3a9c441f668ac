/*
 * Serializable wrapper that carries a list of EventAtsResponse items under the key events.
 */
package com.welbezo.shared.api.fanx.model.fanatics

import com.welbezo.shared.core.models.EventAtsResponse
import kotlinx.serialization.Serializable

@Serializable
data class FilterAtsResponse(
    val events: List<EventAtsResponse>
)
