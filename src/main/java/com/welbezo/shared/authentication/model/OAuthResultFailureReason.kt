/*
 * Serializable reasons an OAuth result failed, with NONE kept separate from UNKNOWN.
 */
package com.welbezo.shared.authentication.model

import kotlinx.serialization.Serializable

@Serializable
enum class OAuthResultFailureReason {
    USER_SUSPENDED,
    TIMEOUT,
    EXCLUSION,
    CLOSED,
    LIMIT_REACHED,
    UNKNOWN,
    NONE
}
