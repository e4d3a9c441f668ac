/*
 * Reauthenticates a user with email and password and turns the data source's answer into a
 * password-submit result. On a successful call there are three cases. An MFA challenge is stored
 * in the shared AuthenticationState and its session id is cached. A success code is exchanged
 * through the OAuth login use case. An expiry is passed straight through. Data source errors are
 * reported to analytics, every error is narrowed to a SubmitPasswordError, and the final result is
 * saved as the state's last login response.
 */
package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.models.LoginAfterPasswordSubmitResponse
import com.welbezo.shared.authentication.domain.models.LoginSessionIdStatus
import com.welbezo.shared.authentication.domain.models.ReathenticationResponse
import com.welbezo.shared.authentication.domain.models.ReauthenticationAuthError
import com.welbezo.shared.authentication.domain.models.ReauthenticationError
import com.welbezo.shared.authentication.domain.models.SubmitPasswordError
import com.welbezo.shared.authentication.domain.repository.AuthenticationState
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.authentication.domain.usecase.analytics.TrackFanIdErrorUseCase
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.flatmapError
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DefaultReauthUseCase(
    private val dataSource: AuthenticationDataSource,
    private val state: AuthenticationState,
    private val performOAuthLoginUseCase: PerformOAuthLoginUseCase,
    private val trackFanIdErrorUseCase: TrackFanIdErrorUseCase,
    private val cache: CacheStore
) : ReauthUseCase {

    override suspend fun invoke(email: String, password: String): DataResult<LoginAfterPasswordSubmitResponse, SubmitPasswordError> {
        // The out-of-country debug override held in the shared state is passed along with the
        // credentials.
        val response = dataSource.reAuthenticate(
            email, password, state.debugOutOfCountryOverride
        )
        return when (response) {
            is DataResult.Success -> {
                when (val data = response.data) {
                    is ReathenticationResponse.MFA -> {
                        // These state fields describe the pending MFA step, and challengeSent
                        // starts as false for the new session.
                        with(state) {
                            mfaType = data.type
                            emailHash = data.emailHash
                            sessionResponse = data.response
                            maskedAuthFactor = data.maskedAuthFactor
                            challengeSent = false
                            setLoginSessionIdStatus(LoginSessionIdStatus.VALID)
                        }
                        with(cache) {
                            // The MFA session id is cached with a ten-minute lifetime.
                            putItem(data.response.sessionId, "session_id", 10.toDuration(DurationUnit.MINUTES))
                        }
                        state.setLoginSessionIdStatus(LoginSessionIdStatus.VALID)
                        // The MFA type is read back from state, where it was just set from
                        // data.type.
                        DataResult.Success(LoginAfterPasswordSubmitResponse.MFA(state.mfaType))
                    }

                    is ReathenticationResponse.Success -> {
                        // An OAuth failure reason becomes a LoginFailed success, not an error, so
                        // callers can show it as a failed login.
                        val result = performOAuthLoginUseCase(data.code, data.state)
                            .mapSuccess { oAuthResult ->
                                when (oAuthResult) {
                                    is LoginResult.Success -> LoginAfterPasswordSubmitResponse.LoginSuccess(oAuthResult)
                                    is LoginResult.Failure -> LoginAfterPasswordSubmitResponse.LoginFailed(
                                        LoginResultFailure(oAuthResult.reason)
                                    )
                                }
                            }
                            .flatmapError {
                                // Errors that are already a LoginResultFailure are also turned
                                // into LoginFailed successes. Any other error is replaced by
                                // ReauthenticationError.UNKNOWN.
                                when (it) {
                                    is LoginResultFailure ->
                                        DataResult.Success(LoginAfterPasswordSubmitResponse.LoginFailed(it))

                                    else -> DataResult.Error(ReauthenticationError.UNKNOWN)
                                }
                            }
                        result
                    }

                    is ReathenticationResponse.Expired ->
                        DataResult.Success(LoginAfterPasswordSubmitResponse.Expired)
                }

            }
            is DataResult.Error -> {
                // If the error data is not a ReauthenticationAuthError, e is null. Analytics then
                // receives a null authError, and the Error carries null, which the mapping below
                // turns into UNKNOWN.
                val e = response.errorData as? ReauthenticationAuthError
                trackFanIdErrorUseCase("FanID reauth error", e?.authError)
                DataResult.Error(e?.error)
            }
        }.mapError {
            // Only UNAUTHORIZED and MISMATCH keep their meaning; UNKNOWN, null and any other value
            // map to SubmitPasswordError.UNKNOWN.
            when (it) {
                ReauthenticationError.UNAUTHORIZED -> SubmitPasswordError.UNAUTHORIZED
                ReauthenticationError.MISMATCH -> SubmitPasswordError.MISMATCH
                else -> SubmitPasswordError.UNKNOWN
            }
        }.apply {
            // apply stores the mapped result, whether success or error, and returns it unchanged.
            state.lastLoginResponse = this
        }
    }
}
