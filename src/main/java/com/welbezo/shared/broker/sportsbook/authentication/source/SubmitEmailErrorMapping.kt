package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.fanid.model.NativeAuthErrorResponses
import com.welbezo.shared.authentication.domain.models.AuthenticationDomainErrors

private fun DefaultAuthenticationDataSource.submitEmailError(
    response: NativeAuthErrorResponses?,
    code: Int?
): AuthenticationDomainErrors? {
    // A null response yields no error. HTML bodies keep their raw markup, and JSON errors are
    // tagged with the login path.
    return response?.let {
        when (response) {
            is NativeAuthErrorResponses.HTMLError -> {
                AuthenticationDomainErrors.HTMLError(response.html)
            }

            is NativeAuthErrorResponses.NativeAuthErrorResponse -> {
                response.toDomainError("v1/native/login", code)
            }
        }
    }
}
