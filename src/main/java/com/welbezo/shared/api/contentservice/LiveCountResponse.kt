/*
 * Serializable wrapper for the single required integer count returned by getLiveCount.
 */
package com.welbezo.shared.api.contentservice

import kotlinx.serialization.Serializable

@Serializable
data class LiveCountResponse(
    val liveCount: Int,
)
