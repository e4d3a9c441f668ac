/*
 * Serializable stream record where eventId and link are required, while missing optional fields
 * decode as null and supportedProtocols decodes as an empty list.
 */
package com.welbezo.shared.api.video.model

import kotlinx.serialization.Serializable

@Serializable
data class EventStreamResponse(
    val eventId: String,
    val link: String,
    val dmas: List<DMAResponse>? = null,
    val phase: String? = null,
    val supportedProtocols: List<String> = emptyList(),
    val videoPlayerType: String? = null,
    val streamProvider: String? = null,
)
