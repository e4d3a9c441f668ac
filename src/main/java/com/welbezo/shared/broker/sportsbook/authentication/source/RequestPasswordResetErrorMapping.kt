package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.fanid.model.NativeAuthErrorResponses
import com.welbezo.shared.authentication.domain.models.AuthenticationDomainErrors

private fun DefaultAuthenticationDataSource.requestPasswordResetError(
    response: NativeAuthErrorResponses.NativeAuthErrorResponse,
    code: Int?
): AuthenticationDomainErrors.AuthErrorResponse {
    // The path tags the error with its endpoint; code is passed on as given, even when null.
    return response.toDomainError("v1/native/forgot-password", code)
}
