/*
 * Serializable set of reasons a login attempt can fail, with UNKNOWN as a fallback.
 */
package com.welbezo.shared.authentication.model

import kotlinx.serialization.Serializable

@Serializable
enum class LoginFailureReason {
    INVALID_CREDENTIALS,
    SESSION_EXPIRED,
    PASSWORD_STRENGTH,
    UNKNOWN,
}
