/*
 * Builds one hot stream of limit warnings that emits only while the user is authenticated and the
 * app lifecycle is RESUMED. Nested flatMapLatest calls cancel the inner flows whenever either
 * condition changes. While active, it merges session-time warnings from keep-alive updates with
 * wager and deposit warnings derived from the limits state. A per-type cache entry records that an
 * approaching warning was shown, which suppresses repeats until it expires. The result is shared
 * eagerly in GlobalScope and starts as Unavailable.
 */
package com.welbezo.shared.limits.domain.usecase

import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.lifecycle.domain.actions.LifecycleActionsImpl
import com.welbezo.lifecycle.domain.models.LifecycleState
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.keepalive.domain.data.actions.KeepAliveDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitNotificationData
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.domain.repository.LimitsState
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

class DefaultGetLimitNotificationsUseCase(
    authActions: AuthenticationDomainActions,
    private val lifecycleDomainActions: LifecycleActions,
    private val limitsState: LimitsState,
    private val getLimitProgressUseCase: GetLimitProgressUseCase,
    private val keepAliveDomainActions: KeepAliveDomainActions,
    private val cache: CacheStore,
) : GetLimitNotificationsUseCase {

    /**
     * Because this is a StateFlow, a collector that subscribes late sees only the latest
     * notification, not every one emitted earlier.
     */
    override val notificationFlow: Flow<LoadedResult<LimitNotificationData>> = authActions.observeAuthenticationChanges()
        .flatMapLatest {
            // The cast below requires the injected LifecycleActions to be a LifecycleActionsImpl;
            // any other implementation throws ClassCastException when authentication arrives.
            if (it is AuthenticationStatus.Authenticated) {
                (lifecycleDomainActions as LifecycleActionsImpl).repositoryStateFlow()
                    .flatMapLatest { appState ->
                        if (appState == LifecycleState.RESUMED) {
                            merge(
                                keepAliveDomainActions.keepAliveUpdates.flatMapLatest {
                                    // The remaining minutes are converted with toInt before the
                                    // lookup, so an update at 15 minutes emits a DAILY_SESSION
                                    // warning and one at 16 emits nothing.
                                    if (sessionLimitThresholds.contains(it.remainingSessionTimeMinutes.toInt())) {
                                        flow {
                                            val data = LimitNotificationData(
                                                type = LimitType.DAILY_SESSION,
                                                remaining = it.remainingSessionTimeMinutes.toString(),
                                                reached = false,
                                            )
                                            emit(LoadedResult.Loaded(data))
                                        }
                                    } else {
                                        // An empty flow completes at once, so flatMapLatest simply
                                        // waits for the next keep-alive update.
                                        flowOf()
                                    }
                                },
                                getFlowOfApproachingLimit(LimitSuperType.WAGER),
                                getFlowOfApproachingLimit(LimitSuperType.DEPOSIT),
                            )
                        } else {
                            flowOf()
                        }
                    }
            } else {
                // Emitting nothing here leaves the StateFlow holding its last value, so a
                // notification from before logout or backgrounding stays current.
                flowOf()
            }
        }
        .stateIn(scope = GlobalScope,
            started = SharingStarted.Eagerly,
            initialValue = LoadedResult.Unavailable() )

    /**
     * Re-evaluates on each limits emission. Among limits of the given super type with progress at
     * or above 0.75, it keeps the one with the highest progress; for example, 0.8 and 0.95 yield
     * the 0.95 limit. A null list or no qualifying limit emits nothing.
     */
    private fun getFlowOfApproachingLimit(type: LimitSuperType): Flow<LoadedResult<LimitNotificationData>> {
        return limitsState.observeLimits().flatMapLatest { limits ->
            val limit = limits?.filter {
                it.type.superType == type &&
                        getLimitProgressUseCase(it).progress >= LIMIT_APPROACHING_THRESHOLD
            }
                ?.maxByOrNull { getLimitProgressUseCase(it).progress }
            if (limit != null) {
                // extra check just in case some limit is completed
                val limitProgress = getLimitProgressUseCase(limit)
                // Progress at or above 1.0 counts as reached. Reached limits skip the shown
                // check below, so they notify on every limits emission.
                val limitReached = (limitProgress.progress >= LIMIT_REACHED_THRESHOLD)
                // check if the limit warning has already been shown or not
                val warningAlreadyShown = if (!limitReached) {
                    // The key combines the prefix with the concrete LimitType name, so each type
                    // under a super type is tracked on its own, and a missing entry counts as not
                    // shown.
                    cache.getCacheOrNull(
                        Boolean::class,
                        "$LIMITS_CACHE_ID${limit.type.name}",
                    ) ?: false
                } else {
                    false
                }
                if (!warningAlreadyShown) {
                    // mark warning as shown and update the cache
                    cache.putItem(true, "$LIMITS_CACHE_ID${limit.type.name}", CACHE_LENGTH_DAYS.days)

                    val data = LimitNotificationData(
                        type = limit.type,
                        remaining = limit.remaining.toFloatOrNull()?.formatToCurrencyFloat()
                            ?: "",
                        reached = limitReached,
                    )
                    flowOf(LoadedResult.Loaded(data))
                } else {
                    flowOf()
                }
            } else {
                flowOf()
            }
        }
    }

    companion object {
        /**
         * A progress ratio of 0.75, three quarters of the limit used, starts the approaching
         * warning.
         */
        const val LIMIT_APPROACHING_THRESHOLD = 0.75f
        const val LIMIT_REACHED_THRESHOLD = 1.0
        const val LIMITS_CACHE_ID = "limit_warning_shown"
        const val LIMITS_WARNING_CACHE_ID = "limits_warning_cache_id"
        /**
         * Cache entries expire after this many days, so an approaching warning can be shown again
         * once the entry expires.
         */
        const val CACHE_LENGTH_DAYS = 1
        /**
         * Remaining whole minutes of session time that trigger a session warning.
         */
        val sessionLimitThresholds = listOf(30, 15, 5, 1)
    }
}
