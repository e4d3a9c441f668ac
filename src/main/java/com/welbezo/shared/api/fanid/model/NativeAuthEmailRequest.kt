/*
 * Serializable email request whose code and loginId properties travel as code_challenge and
 * login_attempt_id.
 */
package com.welbezo.shared.api.fanid.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NativeAuthEmailRequest(
    val email: String,
    @SerialName("code_challenge")
    val code: String,
    @SerialName("login_attempt_id")
    val loginId: String,
)
