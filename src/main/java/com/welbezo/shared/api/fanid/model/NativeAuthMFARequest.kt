/*
 * Request body pairing an auth factor with a login attempt id, encoded under snake_case JSON keys.
 */
package com.welbezo.shared.api.fanid.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NativeAuthMFARequest(
    @SerialName("auth_factor") val authFactor: String,
    @SerialName("login_attempt_id") val loginId: String
)
