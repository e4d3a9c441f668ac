/*
 * Display strings for the session-time banner; serverTime stays null when no server time is given.
 */
package com.welbezo.shared.sessiontime.model

data class SessionTimeViewData(
    val sessionTime: String,

    val lastLogin: String,

    val serverTime: String? = null
)
