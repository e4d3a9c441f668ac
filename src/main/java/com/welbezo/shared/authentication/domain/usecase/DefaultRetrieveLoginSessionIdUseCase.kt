/*
 * Gets a login session id for an email by calling the authentication data source up to three
 * times, one second apart. Retries happen only when the error is neither a Cloudflare block nor an
 * HTML error; those two are reported to analytics and end the loop at once. On success the session
 * id is cached and the shared AuthenticationState is reset for a new login. On failure only a
 * Cloudflare error reaches the caller; every other error becomes a null error.
 */
package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationAnalyticDomainActions
import com.welbezo.shared.authentication.domain.models.AuthInitializationType
import com.welbezo.shared.authentication.domain.models.AuthenticationDomainErrors
import com.welbezo.shared.authentication.domain.models.LoginSessionIdResponse
import com.welbezo.shared.authentication.domain.models.LoginSessionIdStatus
import com.welbezo.shared.authentication.domain.repository.AuthenticationState
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.authentication.domain.usecase.analytics.TrackFanIdErrorUseCase
import com.welbezo.shared.authentication.domain.usecase.analytics.TrackFanIdHtmlErrorUseCase
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.encryption.generateNonce
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay

internal class DefaultRetrieveLoginSessionIdUseCase(
    private val dataSource: AuthenticationDataSource,
    private val state: AuthenticationState,
    private val trackFanIdErrorUseCase: TrackFanIdErrorUseCase,
    private val trackFanIdHtmlErrorUseCase: TrackFanIdHtmlErrorUseCase,
    private val analyticDomainActions: AuthenticationAnalyticDomainActions,
    private val cache: CacheStore,
) : RetrieveLoginSessionIdUseCase {
    override suspend operator fun invoke(
        email: String,
        type: AuthInitializationType,
    ): DataResult<String, AuthenticationDomainErrors.CloudflareError?> {
        var counter = 0
        // Starting as Error(null) makes the loop run at least once. The null error is also what is
        // returned if no attempt ever overwrites it.
        var loginIdResult: DataResult<LoginSessionIdResponse, AuthenticationDomainErrors?> =
            DataResult.Error(null)
        // Example: the first call fails with AuthErrorResponse, so the code waits 1000 ms. The
        // second call succeeds, so counter is 2 and the loop exits.
        while (loginIdResult is DataResult.Error && counter < RETRY_ATTEMPTS) {
            counter++
            loginIdResult = dataSource.initializeSession(
                email,
                state.debugOutOfCountryOverride,
            )
            if (loginIdResult is DataResult.Error) {
                val errorData = loginIdResult.errorData
                if (errorData is AuthenticationDomainErrors.CloudflareError) {
                    analyticDomainActions.trackCloudflareError(
                        errorData.type?.name ?: "",
                    )
                    trackFanIdHtmlErrorUseCase.invoke(
                        "FanID initialization error",
                        AuthenticationDomainErrors.HTMLError(
                            "cloudflare_blocked - ${errorData.type?.name}",
                        ),
                    )
                    // A Cloudflare block is not retried, and its error is kept as the final
                    // result.
                    break
                } else if (errorData is AuthenticationDomainErrors.HTMLError) {
                    trackFanIdHtmlErrorUseCase.invoke(
                        "FanID initialization error",
                        errorData,
                    )
                    break
                } else {
                    // AuthErrorResponse and null errors fall through to here and are retried after
                    // the delay.
                    delay(DELAY_BETWEEN_RETIRES)
                }
            }
        }
        if (type == AuthInitializationType.LOGIN) {
            // This is tracked for every LOGIN call, whether the session request succeeded or
            // failed.
            trackFanIdErrorUseCase.invoke("FanID login attempt", null)
        }
        return loginIdResult.mapSuccess {
            val loginResponse = it
            // The session id is cached for ten minutes.
            cache.putItem(
                it.sessionId,
                "session_id",
                10.minutes,
            )
            state.sessionResponse = loginResponse
            state.setLoginSessionIdStatus(LoginSessionIdStatus.VALID)
            // A fresh nonce and a cleared challengeSent flag mean each new session starts its
            // challenge step from scratch.
            state.clientNonce = generateNonce()
            state.challengeSent = false
            loginResponse.sessionId
        }.mapError {
            // The caller's error type allows only CloudflareError or null, so the other errors are
            // reduced to null here.
            when (it) {
                is AuthenticationDomainErrors.HTMLError -> {
                    null
                }

                is AuthenticationDomainErrors.CloudflareError -> {
                    // The block type is kept in state so later code can read why the request was
                    // refused.
                    state.lastCloudflareError = it.type
                    it
                }

                is AuthenticationDomainErrors.AuthErrorResponse -> {
                    // The server auth error is reported here, after retries are exhausted, rather
                    // than once per attempt.
                    trackFanIdErrorUseCase.invoke(
                        "FanID initialization error",
                        it,
                    )
                    null
                }

                null -> null
            }
        }
    }

    companion object {
        private const val RETRY_ATTEMPTS = 3
        private const val DELAY_BETWEEN_RETIRES: Long = 1000
    }
}
