/*
 * Serializable request body holding the region, end-user session id and device.
 */
package com.welbezo.shared.api.video.model

import kotlinx.serialization.Serializable

@Serializable
data class StreamBody(
    val region: String,
    val endUserSessionId: String,
    val device: String
)
