package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.api.ats.ErrorResponse
import com.welbezo.shared.authentication.domain.usecase.LoginResultFailure
import com.welbezo.shared.authentication.domain.usecase.LoginResultFailureReason
import kotlinx.datetime.Instant

/**
 * A null error or an unrecognised errType maps to UNKNOWN, and the raw errType is kept as details.
 */
internal suspend fun DefaultAuthenticationDataSource.mapOAuthLoginFailure(
    errorResponse: ErrorResponse?
): LoginResultFailure  =
    when(errorResponse?.errType) {
        "STATE_SOFT_LAUNCH" -> LoginResultFailure(LoginResultFailureReason.STATE_SOFT_LAUNCH)
        "SESSION_LIMIT_REACHED" -> LoginResultFailure(LoginResultFailureReason.LIMIT_REACHED)
        "STATE_EXCLUDED" -> LoginResultFailure(LoginResultFailureReason.STATE_EXCLUSION)
        "TIMEOUT" -> LoginResultFailure(
            reason = LoginResultFailureReason.TIMEOUT,
            timeoutDate = errorResponse?.details?.toLongOrNull()?.let { Instant.fromEpochMilliseconds(it) }
        )
        "DUPLICATE" -> LoginResultFailure(
            reason = LoginResultFailureReason.DUPLICATE_ACCOUNT,
            email = errorResponse?.details
        )
        "SELF_EXCLUDED" -> LoginResultFailure(
            reason = LoginResultFailureReason.EXCLUSION,
            timeoutDate = errorResponse?.details?.toLongOrNull()?.let { Instant.fromEpochMilliseconds(it) }
        )
        "SUSPENDED" -> LoginResultFailure(LoginResultFailureReason.SUSPENDED)
        "CLOSED" -> LoginResultFailure(LoginResultFailureReason.CLOSED)
        else -> LoginResultFailure(LoginResultFailureReason.UNKNOWN, details = errorResponse?.errType)
    }
