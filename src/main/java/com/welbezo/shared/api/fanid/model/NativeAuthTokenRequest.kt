/*
 * Models a JSON object of five required strings, serialized by kotlinx.serialization with
 * snake_case keys.
 */
package com.welbezo.shared.api.fanid.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is missing, and code keeps its
 * property name as its key.
 */
@Serializable
data class NativeAuthTokenRequest(
    @SerialName("client_id")
    val clientId: String,
    @SerialName("client_secret")
    val clientSecret: String,
    @SerialName("grant_type")
    val grantType: String,
    @SerialName("redirect_uri")
    val redirectUri: String,
    val code: String
)
