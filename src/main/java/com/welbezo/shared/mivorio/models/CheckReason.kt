/*
 * Lists the values that LocationCheckResult.reason can hold for each check.
 */
package com.welbezo.shared.mivorio.models

enum class CheckReason {
    INITIAL,
    FOREGROUND,
    ZONE_CHANGE,
    NETWORK_CHANGE,
    ACCESS_KEY_CHANGE,
    REMOTE_SYNC,
    INTERVAL,
    USER_INTENT,
    RETRY,
    UNKNOWN
}
