package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.fanid.model.NativeAuthErrorResponses
import com.welbezo.shared.authentication.domain.models.SubmitPasswordAuthError
import com.welbezo.shared.authentication.domain.models.SubmitPasswordError

// Maps the code of the first native auth error to a submit-password error.
private fun DefaultAuthenticationDataSource.submitPasswordAuthError(
    emailCode: String,
    smsCode: String,
    fromAtsError: NativeAuthErrorResponses.NativeAuthErrorResponse?,
    parsedErrorCode: Int?,
): SubmitPasswordAuthError {
    // Only the first listed error decides the mapping; a null response or an empty error list
    // yields UNKNOWN.
    val specificError = fromAtsError?.errors?.firstOrNull()
    
    val errorEnum = when(specificError?.code) {
        1001 -> SubmitPasswordError.UNAUTHORIZED
        1032 -> SubmitPasswordError.PASSWORD_STRENGTH
        else -> SubmitPasswordError.UNKNOWN
    }

    // isMFASubmission is true when either the email or the SMS code is non-empty.
    return SubmitPasswordAuthError(
        error = errorEnum,
        authError = toDomainError(fromAtsError, "v1/native/login-factor", parsedErrorCode),
        isMFASubmission = emailCode.isNotEmpty() || smsCode.isNotEmpty(),
    )
}
