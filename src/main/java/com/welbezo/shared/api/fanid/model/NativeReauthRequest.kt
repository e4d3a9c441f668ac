/*
 * Serializable payload of credentials and authorization parameters, all plain strings.
 */
package com.welbezo.shared.api.fanid.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps several properties to snake_case keys; sessionId and streamID are encoded as
 * partner_session_id and partner_stream_id, and properties without SerialName keep their Kotlin
 * names.
 */
@Serializable
data class NativeReauthRequest(
    @SerialName("client_id") val clientId: String,
    val email: String,
    val nonce: String,
    @SerialName("partner_session_id") val sessionId: String,
    @SerialName("partner_stream_id") val streamID: String,
    val password: String,
    val prompt: String,
    @SerialName("redirect_uri") val redirectUri: String,
    @SerialName("response_type") val responseType: String,
    val scope: String,
    val state: String,
)
