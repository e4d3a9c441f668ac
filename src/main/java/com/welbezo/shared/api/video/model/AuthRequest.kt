package com.welbezo.shared.api.video.model

import kotlinx.serialization.Serializable

/**
 * Credentials for the video login; sent as the request body.
 */
@Serializable
data class AuthRequest(
    val user: String,
    val password: String,
)
