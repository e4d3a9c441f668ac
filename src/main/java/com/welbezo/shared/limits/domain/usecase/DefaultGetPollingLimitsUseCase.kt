/*
 * Publishes the current limits while the user is authenticated and the app lifecycle is resumed,
 * overlaying keep-alive data on the stored limits. Authentication changes switch to lifecycle
 * states, which switch to a combination of keep-alive updates and observed limits; flatMapLatest
 * cancels each inner chain when its outer value changes. Each combined list is also written into
 * limitsState.limits as a side effect. The result is a StateFlow started eagerly in GlobalScope
 * with an empty list as its first value.
 */
package com.welbezo.shared.limits.domain.usecase

import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.lifecycle.domain.actions.LifecycleActionsImpl
import com.welbezo.lifecycle.domain.models.LifecycleState
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.keepalive.domain.data.actions.KeepAliveDomainActions
import com.welbezo.shared.keepalive.domain.data.models.KeepAliveUpdate
import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.repository.LimitsState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

internal class DefaultGetPollingLimitsUseCase(
    authActions: AuthenticationDomainActions,
    private val lifecycleDomainActions: LifecycleActions,
    private val limitsState: LimitsState,
    private val keepAliveDomainActions: KeepAliveDomainActions
) : GetPollingLimitsUseCase {

    /**
     * Outside the authenticated and resumed case the inner flow emits nothing, so the StateFlow
     * keeps its last list instead of clearing it.
     */
    override val pollingLimits: Flow<List<Limit>?> = authActions.observeAuthenticationChanges()
        .flatMapLatest { authStatus ->
            if (authStatus is AuthenticationStatus.Authenticated) {
                (lifecycleDomainActions as LifecycleActionsImpl).repositoryStateFlow().flatMapLatest { state ->
                    if (state == LifecycleState.RESUMED) {
                        // combine emits only after both sources have emitted, so this synthetic
                        // update lets the first list appear without waiting for a real keep-alive.
                        val keepAliveFlow = (keepAliveDomainActions).keepAliveUpdates.onStart {
                            emit(KeepAliveUpdate(forceGeo = false))
                        }
                        // A new list is produced whenever either a keep-alive update or a change
                        // in observed limits arrives, using the latest value of the other.
                        keepAliveFlow
                            .combine(limitsState.observeLimits()) { keepAlive, limits ->
                                // The daily session limit shows the remaining session time reported by keep-alive
                                val appliedLimit = if (limits?.any { it.type == LimitType.DAILY_SESSION } == true
                                    && keepAlive.remainingSessionTimeMinutes > 0
                                ) {
                                    // Only the daily session limit is rewritten, e.g. 42 remaining
                                    // minutes gives remaining "42"; zero or less keeps the stored
                                    // remaining.
                                    limits.map { limit ->
                                        if (limit.type == LimitType.DAILY_SESSION) limit.copy(
                                            remaining = keepAlive.remainingSessionTimeMinutes.toString()
                                        ) else limit
                                    }
                                } else limits
                                appliedLimit
                            }
                            .onEach { updatedLimits ->
                                limitsState.limits = updatedLimits
                            }
                    } else {
                        // Leaving the resumed state cancels keep-alive and limits collection until
                        // the lifecycle returns to RESUMED.
                        flowOf()
                    }
                }
            } else {
                flowOf()
            }
        }.stateIn(
            scope = GlobalScope,
            started = SharingStarted.Eagerly,
            initialValue = listOf()
        )

}
