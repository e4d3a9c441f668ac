/*
 * Submits an email to start a login. It first obtains a login session id, then builds a code
 * challenge from the server and client nonces held in the shared AuthenticationState, and sends
 * all three to the data source. On success it records the email details in that state. On failure
 * it tracks analytics and returns a null error.
 */
package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.models.AuthInitializationType
import com.welbezo.shared.authentication.domain.models.AuthenticationDomainErrors.AuthErrorResponse
import com.welbezo.shared.authentication.domain.models.AuthenticationDomainErrors.CloudflareError
import com.welbezo.shared.authentication.domain.models.AuthenticationDomainErrors.HTMLError
import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.authentication.domain.models.SubmitEmailResponse
import com.welbezo.shared.authentication.domain.repository.AuthenticationState
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.authentication.domain.usecase.analytics.TrackFanIdErrorUseCase
import com.welbezo.shared.authentication.domain.usecase.analytics.TrackFanIdHtmlErrorUseCase
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.encryption.generateCodeChallenge
import com.welbezo.shared.core.flatmapSuccess
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess

public class DefaultSubmitEmailUseCase(
    private val dataSource: AuthenticationDataSource,
    private val state: AuthenticationState,
    private val trackFanIdErrorUseCase: TrackFanIdErrorUseCase,
    private val trackFanIdHtmlErrorUseCase: TrackFanIdHtmlErrorUseCase,
    private val retrieveLoginSessionIdUseCase: RetrieveLoginSessionIdUseCase,
) : SubmitEmailUseCase {
    override suspend fun invoke(email: String): DataResult<SubmitEmailResponse, CloudflareError?> {
        // The nonce reads and the data source call run only when retrieving the login session id
        // succeeds.
        return retrieveLoginSessionIdUseCase(email, AuthInitializationType.LOGIN).flatmapSuccess { loginSessionId ->
            val nonce = state.sessionResponse?.serverNonce ?: ""
            val clientNonce = state.clientNonce ?: ""
            val codeChallenge = generateCodeChallenge(nonce, clientNonce)
            dataSource.submitEmail(email, loginSessionId, codeChallenge).mapSuccess {
                // These writes happen before the response type is checked, so every successful
                // response, PasswordExpired included, marks the challenge as sent.
                state.emailHash = it.emailHash
                state.email = email
                state.challengeSent = true

                // A PasswordExpired response also sets email as the MFA type and stores the masked
                // auth factor.
                if (it is SubmitEmailResponse.PasswordExpired) {
                    state.mfaType = MFAType.EMAIL
                    state.maskedAuthFactor = it.maskedAuthFactor
                }
                return@mapSuccess it
            }.mapError {
                // Auth and HTML errors are tracked under the same message.
                when (it) {
                    is AuthErrorResponse -> {
                        trackFanIdErrorUseCase("FanID submit email error", it)
                    }
                    is CloudflareError -> {

                    }
                    is HTMLError -> {
                        trackFanIdHtmlErrorUseCase("FanID submit email error", it)
                    }
                    null -> {
                    }
                }
                // The lambda yields null for every error type, so callers of invoke always receive
                // a null error on failure.
                null
            }
        }
    }
}
