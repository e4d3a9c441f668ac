package com.welbezo.shared.broker.sportsbook.limits

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.limits.domain.actions.RealityCheckDomainActions
import com.welbezo.shared.sessiontime.domain.usecase.RealityCheckIntervalTimeProvider

/**
 * Default Implementation of [RealityCheckIntervalTimeProvider].
 *
 * Provides the reality-check interval for the authenticated user's account.
 */
class DefaultRealityCheckIntervalTimeProvider(
    private val realityCheckDomainActions: RealityCheckDomainActions,
    private val authenticationDomainActions: AuthenticationDomainActions,
) : RealityCheckIntervalTimeProvider {
    /**
     * With no authenticated user, a null accountId is passed through. The interval comes straight
     * from getRealityCheckInterval.
     */
    override suspend fun getIntervalTimeInMinutes(): Int {
        return realityCheckDomainActions.getRealityCheckInterval(
            accountId = authenticationDomainActions.authenticatedUser?.accountId
        )
    }
}
