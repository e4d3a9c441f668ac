/*
 * Holds the result of a session check; the defaults give an empty email, an inactive session and a
 * non-deactivated account.
 */
package com.welbezo.shared.authentication.domain.models

data class VerifySessionData(
    val email: String = "",
    val isSessionActive: Boolean = false,
    val isAccountDeactivated: Boolean = false
)
