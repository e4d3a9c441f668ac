package com.welbezo.shared.keepalive.domain.data.data

import com.welbezo.shared.core.auth.LogoutCause

/**
 * Represents a keep alive message.
 */
data class KeepAliveSourceData(
    val atsGeoToken: String?,
    val forceGeo: Boolean,
    val updatedSessionToken: String? = null,
    val logoutCause: LogoutCause = LogoutCause.NONE,
    /** Remaining session time in minutes. -1 when not provided. */
    val remainingSessionTimeMinutes: Long = -1L,
    /** Server time in millis. -1 when not provided. */
    val serverTimeMillis: Long = -1L,
    /** Session time in millis. -1 when not provided. */
    val sessionTimeMillis: Long = -1L,
)
