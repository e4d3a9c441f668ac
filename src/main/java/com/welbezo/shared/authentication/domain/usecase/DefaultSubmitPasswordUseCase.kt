/*
 * Handles a password or MFA-code submission and turns the data source's reply into a
 * LoginAfterPasswordSubmitResponse or an error, storing every outcome in the shared
 * AuthenticationState. The invoke function delegates to resolve, which calls
 * submitPasswordOrUnknown to build the request from the cached session id and from state fields,
 * then branches on the result. Unauthorized errors raise a failed-attempt counter held in state,
 * and the third one goes through requestPasswordReset. An MFA reply records the MFA type that
 * routes the next code, and a success reply hands the code plus the client nonce to
 * performOAuthLoginUseCase.
 */
package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.models.LoginAfterPasswordSubmitResponse
import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.authentication.domain.models.SubmitPasswordAuthError
import com.welbezo.shared.authentication.domain.models.SubmitPasswordError
import com.welbezo.shared.authentication.domain.models.SubmitPasswordResponse
import com.welbezo.shared.authentication.domain.repository.AuthenticationState
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.authentication.domain.usecase.analytics.TrackFanIdErrorUseCase
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getItemOrNull
import com.welbezo.shared.core.encryption.generateCodeChallenge
import com.welbezo.shared.core.encryption.generateNonce
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.flatmapError
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

/**
 * Keeps no fields of its own beyond its collaborators: attempt counts, MFA data, nonces and the
 * challenge flag live on state, so they carry across calls that share that state object.
 */
internal class DefaultSubmitPasswordUseCase(
    private val dataSource: AuthenticationDataSource,
    private val state: AuthenticationState,
    private val performOAuthLoginUseCase: PerformOAuthLoginUseCase,
    private val trackFanIdErrorUseCase: TrackFanIdErrorUseCase,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val cache: CacheStore
) : SubmitPasswordUseCase {
    override suspend operator fun invoke(
        password: String?,
        mfaCode: String?,
        gracePeriod: Int?
    ): DataResult<LoginAfterPasswordSubmitResponse, SubmitPasswordError?> {
        // Every result is written to state, including errors and results whose error is null.
        return resolve(password, mfaCode, gracePeriod).also {
            state.lastLoginResponse = it
        }
    }

    private suspend fun resolve(
        password: String?,
        mfaCode: String?,
        gracePeriod: Int?
    ): DataResult<LoginAfterPasswordSubmitResponse, SubmitPasswordError?> {
        val submitPasswordResult = submitPasswordOrUnknown(password, mfaCode, gracePeriod)
        return when (submitPasswordResult) {
            is DataResult.Error -> {
                val passwordResponse = submitPasswordResult.errorData
                // Only UNAUTHORIZED counts toward the lock. Starting from 0, the first two
                // failures return UNAUTHORIZED, and the third brings the counter to 3 and triggers
                // the reset path.
                if (passwordResponse?.error == SubmitPasswordError.UNAUTHORIZED) {
                    state.failedAuthAttempts++

                    if (state.failedAuthAttempts >= 3) {
                        // With no email in state the lock is not logged, but the reset path still
                        // runs.
                        state.email?.let {
                            dataSource.logAccountLock(it)
                        }
                        requestPasswordReset(submitPasswordResult)
                    } else {
                        DataResult.Error(passwordResponse.error)
                    }
                } else {
                    // Any other error, including a null error body, is passed through unchanged
                    // and leaves the counter untouched.
                    when (passwordResponse?.error) {
                        else -> {
                            DataResult.Error(passwordResponse?.error)
                        }
                    }
                }
            }
            is DataResult.Success -> {
                when (val data = submitPasswordResult.data) {
                    is SubmitPasswordResponse.CollectPassword -> {
                        return DataResult.Success(LoginAfterPasswordSubmitResponse.CollectPassword)
                    }
                    is SubmitPasswordResponse.MFA -> {
                        // The stored type decides whether the next mfaCode is sent as the email
                        // code or the phone code.
                        state.mfaType = data.type
                        state.maskedAuthFactor = data.maskedAuthFactor
                        val mfaResponse = LoginAfterPasswordSubmitResponse.MFA(state.mfaType)
                        return DataResult.Success(mfaResponse)
                    }
                    is SubmitPasswordResponse.Success -> {
                        state.failedAuthAttempts = 0
                        // The authorization code is joined with the client nonce that was
                        // generated when the code challenge was built.
                        performOAuthLoginUseCase(
                            "${data.code}${state.clientNonce}",
                            data.state
                        ).mapSuccess {
                            when (it) {
                                is LoginResult.Success -> {
                                    LoginAfterPasswordSubmitResponse.LoginSuccess(it)
                                }
                                is LoginResult.Failure -> {
                                    LoginAfterPasswordSubmitResponse.LoginFailed(
                                        LoginResultFailure(it.reason)
                                    )
                                }
                            }
                        }.flatmapError {
                            // A non-null login failure becomes a successful LoginFailed response,
                            // so the caller gets the reason as data, while a null error becomes
                            // UNKNOWN.
                            if (it != null) {
                                DataResult.Success(LoginAfterPasswordSubmitResponse.LoginFailed(it))
                            } else {
                                DataResult.Error(SubmitPasswordError.UNKNOWN)
                            }
                        }?.let {
                            // When the chain yields null, the fallback below returns an error that
                            // carries no detail.
                            return it
                        } ?: return DataResult.Error(null)
                    }
                }
            }
        }
    }

    /**
     * Submits the password or MFA code to verify the user.
     * @param password The password to verify.
     * @param mfaCode The MFA code to verify.
     * @return DataResult including the [SubmitPasswordResponse] or [SubmitPasswordError].
     */
    private suspend fun submitPasswordOrUnknown(
        password: String?,
        mfaCode: String?,
        gracePeriod: Int?
    ): DataResult<SubmitPasswordResponse, SubmitPasswordAuthError> {
        // Without a cached session id, the call fails with UNKNOWN and no auth error before any
        // request is made.
        val sessionId =
            cache.getItemOrNull<String>("session_id")
                ?: return DataResult.Error(SubmitPasswordAuthError(SubmitPasswordError.UNKNOWN, null))

        // An explicit password takes priority over the one stored in state, and missing values
        // become empty strings.
        val password = password ?: state.password ?: ""
        val emailHash = state.emailHash ?: ""
        // A code fills exactly one field according to state.mfaType. For example, with EMAIL and
        // code 123456, emailCode is 123456 and phoneCode is empty, and with any other type both
        // are empty.
        val emailCode = mfaCode?.takeIf { state.mfaType == MFAType.EMAIL } ?: ""
        val phoneCode = mfaCode?.takeIf { state.mfaType == MFAType.SMS } ?: ""

        // A fresh client nonce and challenge are produced on every call until a submission
        // succeeds, after which null is sent.
        val codeChallenge = when {
            !state.challengeSent -> {
                state.clientNonce = generateNonce()
                val serverNonce = state.sessionResponse?.serverNonce ?: ""
                val clientNonce = state.clientNonce ?: ""
                generateCodeChallenge(serverNonce, clientNonce)
            }
            else -> null
        }

        return dataSource.submitPassword(
            password,
            sessionId,
            emailHash,
            emailCode,
            phoneCode,
            codeChallenge,
            gracePeriod
        ).onSuccess {
            // The flag is set only on success, so failed attempts regenerate the nonce and
            // challenge.
            if (!state.challengeSent) {
                state.challengeSent = true
            }
        }.onFailure { error ->
            if (error?.error != SubmitPasswordError.UNAUTHORIZED) {
                // Unauthorized errors are not tracked here because resolve counts them instead,
                // and the label depends on whether the failing call was an MFA submission.
                trackFanIdErrorUseCase(
                    if (error?.isMFASubmission == true)
                        "FanID submit MFA code error" else "FanID submit password error",
                    error?.authError
                )
            }
        }
    }

    /**
     * Requests a password reset after three or more incorrect password/mfa code inputs,
     * unless password reset verification is enabled.
     * @param submitPasswordResult The result of the submitPassword call.
     * @return DataResult including the [LoginAfterPasswordSubmitResponse] or [SubmitPasswordError].
     */
    private suspend fun requestPasswordReset(
        submitPasswordResult: DataResult.Error<SubmitPasswordResponse, SubmitPasswordAuthError>
    ): DataResult<LoginAfterPasswordSubmitResponse, SubmitPasswordError?> {
        // With verification enabled, no reset request is sent and recovery is signalled directly.
        return if (featureConfigDomainActions.configurations.passwordResetVerificationEnabled) {
            DataResult.Error(SubmitPasswordError.UNAUTHORIZED_RECOVERY)
        } else {
            // Unlike submission, a missing session id does not abort here and is sent as an empty
            // string.
            val sessionId = cache.getItemOrNull<String>("session_id") ?: ""
            val forgotPasswordResult = dataSource.requestPasswordReset(sessionId)

            if (forgotPasswordResult is DataResult.Success) {
                DataResult.Error(SubmitPasswordError.UNAUTHORIZED_RECOVERY)
            } else {
                // If the reset request fails, the original error is returned. The counter stays at
                // 3 or more, so each further unauthorized attempt retries the reset.
                DataResult.Error(submitPasswordResult.errorData?.error)
            }
        }
    }
}
