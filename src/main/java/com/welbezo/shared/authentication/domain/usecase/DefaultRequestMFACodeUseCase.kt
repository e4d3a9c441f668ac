/*
 * Requests a multi-factor code for the cached session, saving the chosen factor and the returned
 * masked factor in shared authentication state and sending failures to error tracking.
 */
package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.authentication.domain.repository.AuthenticationState
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.authentication.domain.usecase.analytics.TrackFanIdErrorUseCase
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess

class DefaultRequestMFACodeUseCase(
    private val dataSource: AuthenticationDataSource,
    private val state: AuthenticationState,
    private val trackFanIdErrorUseCase: TrackFanIdErrorUseCase,
    private val cache: CacheStore,
) : RequestMFACodeUseCase {
    override suspend fun invoke(type: MFAType?): Boolean {
        // A null type keeps the factor already held in state, so a repeat request reuses the
        // earlier choice.
        type?.let {
            state.mfaType = it
        }

        // With no cached session id, an empty string is sent rather than skipping the request.
        return dataSource.requestMFACode(
            (cache.getItemOrNull(String::class, "session_id") ?: ""),
            state.mfaType.type,
        )
            .onSuccess {
                // Saving to the shared state lets other users of AuthenticationState read the
                // masked factor.
                state.maskedAuthFactor = it
            }
            .onFailure { error ->
                trackFanIdErrorUseCase.invoke(
                    "FanID request code error",
                    error,
                )
            } is DataResult.Success
    }
}
