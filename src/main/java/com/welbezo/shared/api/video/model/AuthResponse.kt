package com.welbezo.shared.api.video.model

import kotlinx.serialization.Serializable

/**
 * The token the video login hands back; later fixture and stream calls send it as Authorization.
 */
@Serializable
data class AuthResponse(
    val idToken: String? = null,
)
