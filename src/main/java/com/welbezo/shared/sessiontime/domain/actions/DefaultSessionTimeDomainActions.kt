/*
 * Implements the session-time actions by handing back the use case's flow on each read, without
 * transforming or caching it.
 */
package com.welbezo.shared.sessiontime.domain.actions

import com.welbezo.shared.sessiontime.domain.usecase.GetSessionTimeUseCase

import kotlinx.coroutines.flow.Flow

class DefaultSessionTimeDomainActions(
    private val sessionTimeUseCase: GetSessionTimeUseCase
): SessionTimeDomainActions {

    override val sessionTime: Flow<DecodedSessionTimeDomainData>
        get() = sessionTimeUseCase.sessionTime
}
