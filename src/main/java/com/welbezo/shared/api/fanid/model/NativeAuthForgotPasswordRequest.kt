package com.welbezo.shared.api.fanid.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request model for native auth forgot password.
 */
@Serializable
data class NativeAuthForgotPasswordRequest(
    @SerialName("login_attempt_id")
    val loginId: String,
)
