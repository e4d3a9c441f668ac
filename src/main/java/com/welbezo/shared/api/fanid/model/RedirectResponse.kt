/*
 * Holds a redirect reply decoded with kotlinx.serialization, mapping JSON key redirect_uri to
 * redirectUri.
 */
package com.welbezo.shared.api.fanid.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default or is nullable, so decoding fails if any key is missing.
 */
@Serializable
data class RedirectResponse(
    val code: String,
    val error: String,
    @SerialName("redirect_uri") val redirectUri: String,
    val state: String
)
