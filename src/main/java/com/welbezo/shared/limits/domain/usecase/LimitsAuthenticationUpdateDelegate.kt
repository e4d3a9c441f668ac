package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority
import com.welbezo.shared.core.background
import com.welbezo.shared.limits.domain.repository.LimitsState

/**
 * The limits authentication update delegate updates a user's current limits
 */
class LimitsAuthenticationUpdateDelegate(
    private val getLimitsUseCase: GetLimitsUseCase,
    private val state: LimitsState,
) : AuthenticationUpdateDelegate {
    override val priority: AuthenticationUpdatePriority = AuthenticationUpdatePriority.LOW
    /**
     * Runs on the caller's thread; only the limits fetch is moved off it.
     */
    override fun invoke(update: AuthenticationUpdate) {
        when (update) {
            // Initial retrieval of limits after auth is established
            is AuthenticationUpdate.Authenticated -> background { getLimitsUseCase() }
            // Set empty list upon loss of authentication
            is AuthenticationUpdate.Anonymous -> state.limits = emptyList()
        }
    }
}
