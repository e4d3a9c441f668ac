/*
 * Enumerates keep-alive logout reasons, plus the NONE and ERROR outcomes.
 */
package com.welbezo.shared.keepalive.domain.data.models

enum class KeepAliveLogoutCause {
    SESSION_LIMIT_REACHED,

    INACTIVITY,

    OTHER_DEVICE_LOGIN,

    UNKNOWN,

    /** No logout needed. */
    NONE,

    ERROR,
}
