/*
 * Turns authentication and lifecycle state into a stream of login session id statuses that reports
 * when the cached session id runs out. The authentication status picks the branch. When
 * authenticated, the stored status is set to INVALID and nothing is emitted. When not
 * authenticated, each RESUMED lifecycle state subscribes to the stored session id status, and a
 * VALID status emits VALID, waits until the cache's expiry time for "session_id", then emits and
 * stores EXPIRED. Each stage uses flatMapLatest, so a newer upstream value cancels any pending
 * wait below it.
 */
package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.lifecycle.domain.actions.LifecycleActionsImpl
import com.welbezo.lifecycle.domain.models.LifecycleState
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.authentication.domain.models.LoginSessionIdStatus
import com.welbezo.shared.authentication.domain.repository.AuthenticationState
import com.welbezo.shared.core.cache.CacheStore
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.shareIn
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class DefaultListenForLoginSessionIdExpirationUseCase (
    private val authenticationFlow: ListenForAuthenticationStatusUseCase,
    private val lifecycleDomainActions: LifecycleActions,
    private val authState: AuthenticationState,
    private val cache: CacheStore,
    ): ListenForLoginSessionIdExpirationUseCase{

    /**
     * Eager sharing in GlobalScope starts collecting as soon as the object is built, and replay 0
     * means late collectors see only later statuses.
     */
    @OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
    override val flow: SharedFlow<LoginSessionIdStatus> = authenticationFlow()
        .flatMapLatest { authStatus  ->
            when (authStatus) {
                is AuthenticationStatus.Authenticated -> {
                    // This runs on every Authenticated value, and the empty flow means
                    // authenticated users get no emissions here.
                    authState.setLoginSessionIdStatus(LoginSessionIdStatus.INVALID)
                    flowOf()
                }

                is AuthenticationStatus.NotAuthenticated -> {
                    (lifecycleDomainActions as LifecycleActionsImpl).repositoryStateFlow()
                        .flatMapLatest {lcStatus ->
                            when (lcStatus) {
                                // Any state other than RESUMED cancels the inner wait, so expiry
                                // is tracked only while resumed.
                                LifecycleState.RESUMED -> {
                                    authState.getLoginSessionIdStatus()
                                        .flatMapLatest { loginStatus ->
                                            when (loginStatus) {
                                                LoginSessionIdStatus.VALID -> {
                                                     flow{
                                                         emit(loginStatus)
                                                         // Wait until the cached session id expires, then report it as expired
                                                         val expirationTime = cache.getItemExpirationTime("session_id")
                                                         // With no stored expiry time, the wait is skipped
                                                         // and EXPIRED follows VALID at once.
                                                         if (expirationTime != null) {
                                                             val now = Clock.System.now()
                                                             val expiresAt = Instant.fromEpochMilliseconds(expirationTime.toLong())
                                                             // For example, an expiry 10000 ms after now gives a
                                                             // 10000 ms wait, while a past expiry gives a
                                                             // non-positive value and no wait.
                                                             val delay = expiresAt.minus(now).inWholeMilliseconds
                                                             if (delay > 0) delay(delay)
                                                         }
                                                         emit(LoginSessionIdStatus.EXPIRED)
                                                         // EXPIRED is emitted before it is stored, so
                                                         // collectors receive it even if the store update
                                                         // makes the upstream switch away from this flow.
                                                         authState.setLoginSessionIdStatus(LoginSessionIdStatus.EXPIRED)
                                                    }
                                                }
                                                else -> flowOf()
                                            }
                                        }
                                }
                                else -> flowOf()
                            }
                        }
                }
            }
        } .shareIn(
            scope = GlobalScope,
            started = SharingStarted.Eagerly,
            replay = 0
        )
}
