package com.welbezo.shared.api.fanid.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Starts a native login with the parameters ATS handed out. deviceId carries the remember-me
 * token and is null when that feature is off.
 */
@Serializable
data class NativeAuthInitializeRequest(
    @SerialName("client_id")
    val clientId: String,
    @SerialName("device_id")
    val deviceId: String? = null,
    val nonce: String,
    @SerialName("nonce_hash")
    val nonceHash: String,
    val signature: String,
    val prompt: String,
    @SerialName("redirect_uri")
    val redirectUri: String,
    @SerialName("response_type")
    val responseType: String,
    val scope: String,
    val state: String,
)
