/*
 * Closed set of account-creation outcomes that separates an account created but not logged in from
 * a creation that failed, each with an optional cause, so callers can match every case with when.
 */
package com.welbezo.shared.authentication.domain.models

import com.welbezo.shared.authentication.domain.usecase.LoginResultFailure

sealed class CreateAccountResponse {
    data object CreatedLoginSuccess : CreateAccountResponse()
    data class CreatedLoginFailed(
        val loginResultFailure: LoginResultFailure? = null
    ) : CreateAccountResponse()

    data class CreationFailed(
        val errorResponse: AuthenticationDomainErrors.AuthErrorResponse? = null
    ) : CreateAccountResponse()

    data object AccountAlreadyExists : CreateAccountResponse()
    data object PasswordStrengthError : CreateAccountResponse()
}
