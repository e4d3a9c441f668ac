/*
 * Enumerates four packet error kinds: three permission-related, plus UNKNOWN.
 */
package com.welbezo.shared.location.domain

enum class PacketErrorType {
    FINE_PERMISSIONS,
    PERMISSIONS,
    IOS_PERMISSIONS_PROMPT_NEEDED,
    UNKNOWN
}
