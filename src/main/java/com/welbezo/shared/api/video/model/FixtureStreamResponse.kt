/*
 * Serializable record of a numeric id, three strings and a nested list of live streams.
 */
package com.welbezo.shared.api.video.model

import kotlinx.serialization.Serializable

@Serializable
data class FixtureStreamResponse(
    val id: Long,
    val name: String,
    val bookingStatus: String,
    val phase: String,
    val liveStreams: List<LiveStreamResponse>
)
