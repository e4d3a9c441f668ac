/*
 * Declares ten logout reasons as enum constants, whose ordinals follow declaration order.
 */
package com.welbezo.shared.authentication.model

enum class KeepAliveLogoutReason {
    SESSION_LIMIT_REACHED,
    INACTIVITY,
    OTHER_DEVICE_LOGIN,
    ACCOUNT_LOCKED,
    ACCOUNT_CLOSED,
    SELF_EXCLUSION,
    DUPLICATE_ACCOUNT,
    TIMEOUT,
    UNKNOWN,
    NONE
}
