package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.fanid.model.NativeAuthErrorResponses
import com.welbezo.shared.authentication.domain.models.ReauthenticationAuthError
import com.welbezo.shared.authentication.domain.models.ReauthenticationError

internal suspend fun DefaultAuthenticationDataSource.mapReAuthenticateError(
    response: NativeAuthErrorResponses.NativeAuthErrorResponse?,
    statusCode: Int?
): ReauthenticationAuthError  =
    ReauthenticationAuthError(
        errorType = when (response?.errors?.firstOrNull()?.message) {
            "unauthorized" -> ReauthenticationError.UNAUTHORIZED
            "session email does not match provided email" -> ReauthenticationError.MISMATCH
            else -> ReauthenticationError.UNKNOWN
        },
        errorDetails = response.toDomainError(
            feature = "v1/native/reauth",
            statusCode = statusCode
        )
    )
