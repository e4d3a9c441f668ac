/*
 * Produces one hot stream of keep-alive results that does work only while a keep-alive
 * configuration exists, the user is authenticated and the app lifecycle state is RESUMED. Each of
 * these layers is chained with flatMapLatest, so any new config, auth status or lifecycle state
 * cancels the inner work and rebuilds it from the new value. Inside, user interactions plus one
 * emission on resume are throttled to one per ten seconds. Each touch that passes the throttle
 * triggers keep-alive calls on network change notifications, merged with socket logoff events.
 * Results update the authentication status and can log the user out through the data source.
 */
package com.welbezo.shared.keepalive.domain.data.usecase

import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.lifecycle.domain.actions.LifecycleActionsImpl
import com.welbezo.lifecycle.domain.models.LifecycleState
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.auth.LogoutCause
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.network.NetworkChangeNotifier
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.keepalive.domain.data.models.KeepAliveUpdate
import com.welbezo.shared.keepalive.domain.data.repository.KeepAliveDomainRepository
import com.welbezo.shared.keepalive.domain.data.source.KeepAliveDataSource
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.ObserveStreamingDataUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.datetime.Clock
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration.Companion.seconds

/**
 * The injected lifecycleActions must be a LifecycleActionsImpl at runtime, because the keep-alive
 * chain casts it to that type to reach repositoryStateFlow and the cast throws otherwise.
 */
internal class DefaultGetKeepAliveFlowUseCase(
    private val lifecycleActions: LifecycleActions,
    private val authActions: AuthenticationDomainActions,
    private val source: KeepAliveDataSource,
    private val logbook: Logbook,
    private val domainRepository: KeepAliveDomainRepository,
    private val networkChangeNotifier: NetworkChangeNotifier,
    streamingSocket: ObserveStreamingDataUseCase,
) : GetKeepAliveFlowUseCase {

    // Listen for logoff from the socket
    private val logoffUpdates = streamingSocket.updates
        .filterIsInstance<StreamingSocketUpdate.LogoffEvent>()
        .map {
            // Each logoff event sets the status to not authenticated with OTHER_DEVICE_LOGIN
            // before logging out the source. It then emits an update with forceGeo false. This
            // flow is only collected while it is merged into the resumed, authenticated branch
            // below.
            authActions.setAuthStatus(AuthenticationStatus.NotAuthenticated(LogoutCause.OTHER_DEVICE_LOGIN))
            source.logout()
            KeepAliveUpdate(
                forceGeo = false,
                logoutCause = LogoutCause.OTHER_DEVICE_LOGIN
            )
        }

    /**
     * Shared eagerly in a newly created scope with replay 0. Collection starts as soon as the use
     * case is constructed, and subscribers receive only updates emitted after they subscribe.
     */
    private val keepAlive = source
        .keepAliveConfig
        .flatMapLatest { config ->
            logbook.d { "Retrieved Keep Alive Configuration $config" }
            authActions
                .observeAuthenticationChanges()
                .flatMapLatest { authStatus ->
                    if (authStatus is AuthenticationStatus.Authenticated) {
                        // The Authenticated instance captured here is the one later copied when
                        // the server returns a new session token.
                        logbook.d { "User Logged In - Launching Keep Alive Flow" }
                        (lifecycleActions as LifecycleActionsImpl).repositoryStateFlow().flatMapLatest { state ->
                            if (state == LifecycleState.RESUMED) {
                                logbook.d { "App In Foreground - Launching Keep Alive Flow" }
                                // This is a fresh local for each RESUMED emission, so every resume
                                // starts with no recorded touch and the onStart emission always
                                // passes. For example, touches at 0 s, 4 s and 11 s emit at 0 s
                                // and 11 s. A touch exactly 10000 ms after the last one is dropped
                                // because the check is strictly greater.
                                var lastTouchEmission: Long? = null
                                domainRepository.listenForInteractions
                                    .onStart { emit(Unit) } // run once as soon as the app is resumed
                                    .transformLatest {
                                        // Throttle touches to one per threshold window
                                        if (lastTouchEmission == null || Clock.System.now().toEpochMilliseconds() - lastTouchEmission!! > KEEP_ALIVE_TOUCH_THRESHOLD) {
                                            emit(Unit)
                                            lastTouchEmission = Clock.System.now().toEpochMilliseconds()
                                        }
                                    }
                                    .flatMapLatest {
                                        // Each throttled touch cancels the previous merge and
                                        // starts a new one. That restarts the network listener and
                                        // re-subscribes to the logoff events.
                                        merge(
                                            networkChangeNotifier.listenForNetworkChanges().flatMapLatest {
                                                flow {
                                                    logbook.d { "Invoking Keep Alive" }
                                                    // On success the update is emitted first. Only a
                                                    // non-null new session token then replaces the auth
                                                    // status, as a copy of the captured Authenticated
                                                    // status carrying that token.
                                                    source.keepAlive().onSuccess { sourceData ->
                                                        logbook.d { "Keep Alive Success : $sourceData" }
                                                        emit(
                                                            KeepAliveUpdate(
                                                                forceGeo = sourceData.forceGeo,
                                                                atsGeoToken = sourceData.atsGeoToken,
                                                                updatedSessionToken = sourceData.updatedSessionToken,
                                                                logoutCause = sourceData.logoutCause,
                                                                remainingSessionTimeMinutes = sourceData.remainingSessionTimeMinutes,
                                                                serverTimeMillis = sourceData.serverTimeMillis,
                                                                sessionTimeMillis = sourceData.sessionTimeMillis,
                                                            )
                                                        )
                                                        val updatedSessionToken = sourceData.updatedSessionToken
                                                        if (updatedSessionToken != null) {
                                                            authActions.setAuthStatus(authStatus.copy(updatedSessionToken))
                                                        }
                                                    }.onFailure { logoutCause ->
                                                        logbook.d { "Keep Alive Failed! with logoutCause $logoutCause" }
                                                        // A null cause or ERROR leaves the session
                                                        // untouched. Any other cause marks the user not
                                                        // authenticated with that cause and logs out the
                                                        // source.
                                                        if (logoutCause != null && logoutCause != LogoutCause.ERROR) {
                                                            authActions.setAuthStatus(AuthenticationStatus.NotAuthenticated(logoutCause))
                                                            source.logout()
                                                        }
                                                    }
                                                }
                                            },
                                            logoffUpdates,
                                        )
                                    }
                            } else {
                                logbook.d { "App In Background - Stopping Keep Alive Flow" }
                                // An empty flow completes without emitting. Switching to it makes
                                // flatMapLatest cancel the running keep-alive work.
                                flow { }
                            }
                        }
                    } else {
                        logbook.d { "User Logged Out - Stopping Keep Alive Flow" }
                        flow { }
                    }
                }
        }.shareIn(CoroutineScope(EmptyCoroutineContext), SharingStarted.Eagerly, 0)

    /**
     * Every call returns the same shared flow instance, so callers never start a separate
     * keep-alive chain.
     */
    override fun getKeepAlive() = keepAlive

    companion object {
        /**
         * Ten seconds, stored as 10000 milliseconds to compare against epoch-millisecond
         * timestamps.
         */
        private val KEEP_ALIVE_TOUCH_THRESHOLD = 10.seconds.inWholeMilliseconds
    }
}
