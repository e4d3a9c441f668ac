/*
 * Pairs a SubmitPasswordError with an optional auth error response; isMFASubmission stays null
 * unless the caller sets it.
 */
package com.welbezo.shared.authentication.domain.models

data class SubmitPasswordAuthError(
    val error: SubmitPasswordError,
    val authError: AuthenticationDomainErrors.AuthErrorResponse?,
    val isMFASubmission: Boolean? = null
)
