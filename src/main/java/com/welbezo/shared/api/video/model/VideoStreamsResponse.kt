/*
 * Serializable response that wraps the list of event stream responses.
 */
package com.welbezo.shared.api.video.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoStreamsResponse(
    val events: List<EventStreamResponse>
)
