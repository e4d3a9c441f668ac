/*
 * Immutable snapshot of session and server timing values, with an optional server time string.
 */
package com.welbezo.shared.sessiontime.domain.model

public data class SessionTimeDomainData(
    val sessionTimeMS: Long,
    val sessionTime: String,
    val lastLogin: String,
    val serverTimeMS: Long,
    val serverTimeZone: String,
    val serverTimeString: String? = null,
)
