package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.fanid.model.NativeAuthErrorResponses
import com.welbezo.shared.authentication.domain.models.AuthenticationDomainErrors

/**
 * Converts a session-init error body into a domain error. A missing body yields null, not a
 * generic error.
 */
internal suspend fun DefaultAuthenticationDataSource.mapSessionInitErrors(
    response: NativeAuthErrorResponses?,
    statusCode: Int?
    ): AuthenticationDomainErrors? =
    when (response) {
        is NativeAuthErrorResponses.NativeAuthErrorResponse -> response.toDomainError("v1/native/auth", statusCode)
        is NativeAuthErrorResponses.HTMLError -> AuthenticationDomainErrors.HTMLError(response.html)
        null -> null
    }
