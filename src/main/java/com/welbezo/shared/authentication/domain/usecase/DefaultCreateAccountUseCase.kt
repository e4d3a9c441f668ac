/*
 * Registers an account through the data source, then logs the new user in through OAuth, and folds
 * both outcomes into one CreateAccountResponse. Before the data source is called, a cached session
 * id and a code challenge built from the nonces in AuthenticationState must be available. A
 * creation error is sent to error tracking and returned as it is. A creation success hands the
 * returned code and state to performOAuthLoginUseCase, and the login result decides between
 * CreatedLoginSuccess and the CreatedLoginFailed variants.
 */
package com.welbezo.shared.authentication.domain.usecase

import androidx.camera.core.impl.e
import com.welbezo.shared.authentication.domain.actions.AuthenticationAnalyticDomainActions
import com.welbezo.shared.authentication.domain.models.CreateAccountResponse
import com.welbezo.shared.authentication.domain.repository.AuthenticationState
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.authentication.domain.usecase.analytics.TrackFanIdErrorUseCase
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getItemOrNull
import com.welbezo.shared.core.encryption.generateCodeChallenge
import com.welbezo.shared.core.onFailure

class DefaultCreateAccountUseCase(
    private val dataSource: AuthenticationDataSource,
    private val performOAuthLoginUseCase: PerformOAuthLoginUseCase,
    private val state: AuthenticationState,
    private val trackFanIdErrorUseCase: TrackFanIdErrorUseCase,
    private val analytics: AuthenticationAnalyticDomainActions,
    private val cache: CacheStore
) : CreateAccountUseCase {
    override suspend operator fun invoke(
        email: String,
        password: String
    ): CreateAccountResponse {
        // Without a cached session id the flow stops before any network call and returns a default
        // CreationFailed.
        val sessionId = cache.getItemOrNull<String>("session_id") ?: return CreateAccountResponse.CreationFailed()
        // Both nonces are read from the shared state at call time, so the challenge reflects
        // whatever session response and client nonce are stored at that moment.
        val codeChallenge = generateCodeChallenge(
            state.sessionResponse?.serverNonce.orEmpty(),
            state.clientNonce.orEmpty()
        )

        // On a creation error, the error payload is returned directly, or a default CreationFailed
        // if the error carries no payload.
        when(
            val res = dataSource
                .createAccount(codeChallenge, email, password, sessionId)
                .onFailure {
                    // Only CreationFailed failures are sent to error tracking; other failure types
                    // pass through untracked.
                    if (it is CreateAccountResponse.CreationFailed) {
                        trackFanIdErrorUseCase(
                            "FanID create account error",
                            it.errorResponse
                        )
                    }
                }
        ) {
            is DataResult.Success -> {
                val code = e.concat(res.data.code, state.clientNonce)
                val loginResult = performOAuthLoginUseCase(code, res.data.state, true)
                return when (loginResult) {
                    is DataResult.Success -> {
                        when (val data = loginResult.data) {
                            is LoginResult.Success -> {
                                // The account-created analytics event fires only when both the
                                // creation and the login succeed.
                                analytics.trackAccountCreated(data.authInfo.accountId)
                                return CreateAccountResponse.CreatedLoginSuccess
                            }
                            is LoginResult.Failure -> {
                                CreateAccountResponse.CreatedLoginFailed(LoginResultFailure(
                                    data.reason
                                ))
                            }
                            else -> CreateAccountResponse.CreatedLoginFailed()
                        }
                    }
                    is DataResult.Error -> {
                        // Only a soft-launch error is passed through to the caller with its
                        // details; any other login error, or a missing error payload, becomes a
                        // CreatedLoginFailed without details.
                        loginResult.errorData?.let {
                            if (it.reason == LoginResultFailureReason.STATE_SOFT_LAUNCH) {
                                return CreateAccountResponse.CreatedLoginFailed(
                                    it
                                )
                            }
                        }

                        return CreateAccountResponse.CreatedLoginFailed()
                    }
                }
            }

            is DataResult.Error -> return res.errorData ?: CreateAccountResponse.CreationFailed()
        }
    }


}
