/*
 * Serializable payload with a code challenge, a nested EmailRequest, a login attempt id and a
 * password.
 */
package com.welbezo.shared.api.fanid.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * loginId is encoded under the key login_attempt_id.
 */
@Serializable
data class NativeCreateAccountRequest(
    @SerialName("code_challenge") val codeChallenge: String,
    val email: EmailRequest,
    @SerialName("login_attempt_id") val loginId: String,
    val password: String,
)
