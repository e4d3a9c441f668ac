/*
 * Pairs a reauthentication error kind with an auth error response, possibly null.
 */
package com.welbezo.shared.authentication.domain.models

data class ReauthenticationAuthError(val error: ReauthenticationError, val authError: AuthenticationDomainErrors.AuthErrorResponse?)
