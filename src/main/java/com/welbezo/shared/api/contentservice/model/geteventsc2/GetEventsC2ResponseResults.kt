/*
 * Serializable wrapper holding the list of events decoded from a response body.
 */
package com.welbezo.shared.api.contentservice.model.geteventsc2

import com.welbezo.shared.core.models.EventAtsResponse
import kotlinx.serialization.Serializable

@Serializable
data class GetEventsC2ResponseResults(
    val events: List<EventAtsResponse>,
)
