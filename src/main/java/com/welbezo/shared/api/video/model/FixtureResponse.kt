/*
 * Serializable wrapper whose required data field holds a list of FixtureStreamResponse entries.
 */
package com.welbezo.shared.api.video.model

import kotlinx.serialization.Serializable

@Serializable
data class FixtureResponse(
    val data: List<FixtureStreamResponse>,
)
