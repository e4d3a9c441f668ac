/*
 * Reasons a session can end, serializable with kotlinx.serialization. NONE, UNKNOWN and ERROR are
 * separate constants.
 */
package com.welbezo.shared.core.auth

import kotlinx.serialization.Serializable

@Serializable
enum class LogoutCause {
    SESSION_LIMIT_REACHED,
    INACTIVITY,
    OTHER_DEVICE_LOGIN,
    ACCOUNT_LOCKED,
    ACCOUNT_CANCELLED,
    DUPLICATE_ACCOUNT,
    SELF_EXCLUSION,
    TIMEOUT,
    UNKNOWN,
    NONE,
    ERROR,
}
