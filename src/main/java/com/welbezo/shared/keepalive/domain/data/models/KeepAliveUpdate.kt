package com.welbezo.shared.keepalive.domain.data.models

import com.welbezo.shared.core.auth.LogoutCause

/**
 * Result of a keep-alive call.
 *
 * @param forceGeo True when the keep-alive response indicates a geolocation check is required.
 * @param atsGeoToken Optional geo token; null if not provided.
 * @param updatedSessionToken New session token when one was returned; null otherwise.
 * @param logoutCause Logout reason, or [LogoutCause.NONE].
 */
data class KeepAliveUpdate(
    val forceGeo: Boolean,
    /** Optional geo token; null if not provided by API. */
    val atsGeoToken: String? = null,
    /** New session token when the backend returned one. */
    val updatedSessionToken: String? = null,
    /** Non-[LogoutCause.NONE] when the backend returned a logout cause. */
    val logoutCause: LogoutCause = LogoutCause.NONE,
    /** Remaining session time in minutes, or -1 if not provided. */
    val remainingSessionTimeMinutes: Long = -1L,
    /**
     * Server time as epoch millis, or -1 if the server didn't provide it.
     */
    val serverTimeMillis: Long = -1L,
    /** Session time in millis, or -1 if not provided. */
    val sessionTimeMillis: Long = -1L
)
