/*
 * Carries the title, subtitle and button text for a session-timeout prompt.
 */
package com.welbezo.shared.limits.model

data class SessionTimeoutViewData(
    val title: String,
    val subtitle: String,
    val buttonText: String
)
