/*
 * Models the email verification feature as either disabled, or enabled with link status, user
 * email and resend permission.
 */
package com.welbezo.shared.fancashemailverification.domain.models

sealed interface EmailVerificationState {
    data class Enabled(
        val linked: Boolean = false,
        val userEmail: String = "",
        val canResend: Boolean = false,
    ) : EmailVerificationState

    object Disabled : EmailVerificationState
}
