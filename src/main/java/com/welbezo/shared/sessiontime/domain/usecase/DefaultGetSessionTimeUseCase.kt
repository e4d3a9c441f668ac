/*
 * Turns authentication and app lifecycle changes into one state of session-time data, kept in a
 * StateFlow that starts eagerly in GlobalScope with SessionInActive as its initial value. While
 * the user is authenticated and the app is resumed, keep-alive updates are combined with a
 * one-second timer, so the session length keeps counting up between updates. Each value is
 * enriched with formatted login and server times, written back to the authentication repository,
 * and after a short delay from resume passed to the reality-check use case. When not
 * authenticated, a persisted user's session may be checked to decide whether the next reality
 * check is due at once, and then an inactive state is emitted.
 */
package com.welbezo.shared.sessiontime.domain.usecase

import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.lifecycle.domain.models.LifecycleState
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.authentication.domain.repository.AuthenticationRepository
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.core.extensions.formatToDuration
import com.welbezo.shared.core.extensions.toTransactionFullDateTimeFormat
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.keepalive.domain.data.models.KeepAliveUpdate
import com.welbezo.shared.keepalive.domain.data.usecase.GetKeepAliveFlowUseCase
import com.welbezo.shared.sessiontime.domain.actions.DecodedSessionTimeDomainData
import com.welbezo.shared.sessiontime.domain.model.SessionTimeDomainData
import com.welbezo.shared.sessiontime.domain.repository.SessionTimeRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlin.time.Duration.Companion.seconds

public class DefaultGetSessionTimeUseCase(
    authActions: AuthenticationDomainActions,
    private val lifecycleDomainActions: LifecycleActions,
    private val logbook: Logbook,
    private val sessionTimeRepository: SessionTimeRepository,
    private val performRealityCheckUseCase: PerformRealityCheckUseCase,
    private val authenticationDataSource: AuthenticationDataSource,
    private val authenticationRepository: AuthenticationRepository,
    private val getKeepAliveFlowUseCase: GetKeepAliveFlowUseCase,
    private val featureFlagsDomainActions: FeatureFlagsDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : GetSessionTimeUseCase {

    /**
     * flatMapLatest cancels the inner flow of the previous status on every authentication change,
     * so the timer and keep-alive collection of an old session stop before the new status is
     * handled.
     */
    private val _sessionTime = authActions.observeAuthenticationChanges().flatMapLatest { status ->
        when (status) {
            is AuthenticationStatus.Authenticated -> {
                logbook.d { "Authenticated" }
                // Every lifecycle change restarts this branch, so resumedTime, previousKeepAlive
                // and the elapsed counter are fresh after each resume, and the reality-check delay
                // counts again from that moment.
                lifecycleDomainActions.lifecycleStateFlow().flatMapLatest { isResumed ->
                    if (isResumed) {
                        val resumedTime = Clock.System.now().toEpochMilliseconds()
                        // These three values are local to one resume and are shared only by the
                        // timer flow and the combine lambda below; the mutex guards the counter
                        // because both of them read and write it.
                        var previousKeepAlive: KeepAliveUpdate? = null
                        var timeElapsedSinceLastKeepAliveUpdate: Long = 0L
                        val elapsedLock = Mutex()
                        logbook.d { "Resumed" }
                        val keepAliveFlow = getKeepAliveFlowUseCase.getKeepAlive()
                        // ticks the time elapsed since the last keep-alive update
                        val timerFlow = flow {
                            while (currentCoroutineContext().isActive) {
                                // Each pass emits the counter, then adds 1000 ms and waits one
                                // second, so without a reset the emitted values are 0, 1000, 2000
                                // and so on.
                                emit(elapsedLock.withLock { timeElapsedSinceLastKeepAliveUpdate })
                                elapsedLock.withLock { timeElapsedSinceLastKeepAliveUpdate += SESSION_TICK_SECONDS.seconds.inWholeMilliseconds }
                                delay(SESSION_TICK_SECONDS.seconds)
                            }
                        }
                        // combineTransform emits nothing until both the keep-alive flow and the
                        // timer have produced a value, then runs again whenever either one
                        // produces a new value.
                        keepAliveFlow.combineTransform(
                            timerFlow,
                        ) { keepAlive, elapsed ->
                            val newElapsed = if (keepAlive == previousKeepAlive) {
                                elapsed
                            } else {
                                0L
                            }
                            if (keepAlive != previousKeepAlive) {
                                previousKeepAlive = keepAlive
                                // The counter is reset here, after the comparison, so that later
                                // ticks count from this keep-alive rather than the previous one.
                                elapsedLock.withLock { timeElapsedSinceLastKeepAliveUpdate = 0L }
                            }
                            emit(
                                keepAlive.copy(
                                    sessionTimeMillis = keepAlive.sessionTimeMillis + newElapsed,
                                ),
                            )
                        }.flatMapMerge { keepAlive ->
                            flow {
                                val sessionTimeMS = keepAlive.sessionTimeMillis
                                // With the flag on, the server's preformatted login strings and
                                // its time zone are used. Otherwise the epoch-millisecond login
                                // times are formatted locally, the device time-zone display name
                                // is appended, and the system default zone is used.
                                val (lastLoginTimeString, currentLoginTimeString, timeZone) =
                                    if (featureFlagsDomainActions.featureFlags.rgServerLoginTimeDisplayEnabled) {
                                        Triple(
                                            first = status.lastLoginTimeString,
                                            second = status.currentLoginTimeString,
                                            third = TimeZone.of(status.serverTimeZone),
                                        )
                                    } else {
                                        val loginTime = Instant.fromEpochMilliseconds(
                                            epochMilliseconds = status.lastLoginTime,
                                        )
                                        val currentTime = Instant.fromEpochMilliseconds(
                                            epochMilliseconds = status.currentLoginTime,
                                        )
                                        Triple(
                                            first = "${loginTime.toTransactionFullDateTimeFormat()} ${NativeExtensionsAndroid.getTimezoneDisplayName()}",
                                            second = "${currentTime.toTransactionFullDateTimeFormat()} ${NativeExtensionsAndroid.getTimezoneDisplayName()}",
                                            third = TimeZone.currentSystemDefault(),
                                        )
                                    }

                                val formattedSessionTime = sessionTimeMS.formatToDuration()
                                // The server time is estimated as the current login time plus the
                                // session length, e.g. a login at 1_000_000 ms with 60_000 ms of
                                // session gives 1_060_000 ms.
                                val sessionTimeMillis =
                                    status.currentLoginTime + sessionTimeMS // epoch millis of the current server time
                                val formattedSessionTimeMillis =
                                    Instant.fromEpochMilliseconds(sessionTimeMillis)
                                        .format(
                                            format = DateTimePatternFormat.DATE_TIME_LONG_FORMAT_WITH_SECONDS_TZ,
                                            timeZone = timeZone,
                                        )

                                val sessionTimeData = SessionTimeDomainData(
                                    sessionTimeMS = sessionTimeMS,
                                    lastLogin = lastLoginTimeString,
                                    sessionTime = formattedSessionTime,
                                    serverTimeMS = sessionTimeMillis,
                                    serverTimeZone = timeZone.id,
                                    serverTimeString = if (featureFlagsDomainActions.featureFlags.rgServerLoginTimeDisplayEnabled) formattedSessionTimeMillis else null,
                                )
                                // The emit comes before the repository write, so the repository's
                                // currentLoggedInData is updated only after each value has been
                                // emitted downstream.
                                emit(
                                    DecodedSessionTimeDomainData.SessionActive(
                                        data = sessionTimeData,
                                    ),
                                )
                                // store the current logged in data
                                authenticationRepository.currentLoggedInData =
                                    AuthenticationStatus.CurrentLoggedInData(
                                        loginTime = currentLoginTimeString,
                                        sessionLength = formattedSessionTime,
                                    )
                            }
                        }.onEach {
                            // The check is made on every emission. Values produced within the
                            // first 5000 ms after resume never trigger a reality check, and every
                            // value after that does.
                            val differenceInTimes = Clock.System.now().toEpochMilliseconds() - resumedTime
                            if (differenceInTimes > REALITY_CHECK_DELAY_SECONDS.seconds.inWholeMilliseconds) {
                                performRealityCheckUseCase.invoke(
                                    sessionTimeMS = it.data.sessionTimeMS,
                                    serverTimeMS = it.data.serverTimeMS,
                                    serverTimeZone = it.data.serverTimeZone,
                                )
                            }
                        }
                    } else {
                        // no need to emit anything when not resumed
                        emptyFlow()
                    }
                }
            }

            is AuthenticationStatus.NotAuthenticated -> {
                logbook.d { "NotAuthenticated" }
                // Without a persisted user, or with a persisted user whose session is not active,
                // the next reality check is scheduled right away.
                val persistedLoginData = authenticationRepository.persistedUser
                if (persistedLoginData == null) {
                    sessionTimeRepository.nextRealityCheckInterval = 1
                } else {
                    // Waiting for the config load and the active-session check share one 10-second
                    // limit; on timeout the block yields null.
                    val isAccountActive = withTimeoutOrNull(timeout = CONFIG_LOAD_TIMEOUT.seconds) {
                        // wait for the config to load before checking the session
                        featureConfigDomainActions.waitForConfigLoad()
                        return@withTimeoutOrNull authenticationDataSource.checkActiveSession(
                            token = persistedLoginData.token,
                        )
                    }
                    // A timeout, a failed result or an inactive session all schedule the next
                    // reality check; the interval stays as it is only when the check confirms an
                    // active session.
                    if (isAccountActive?.getOrNull() != true) {
                        sessionTimeRepository.nextRealityCheckInterval = 1
                    }
                }
                // The inactive value is emitted only after the persisted-session check above
                // finishes, so until then the state keeps its previous value.
                flowOf(
                    DecodedSessionTimeDomainData.SessionInActive,
                )
            }
        }
    }.stateIn(
        scope = GlobalScope,
        started = SharingStarted.Eagerly,
        initialValue = DecodedSessionTimeDomainData.SessionInActive,
    )

    /**
     * Exposed as a plain Flow, but it is backed by the state flow above, so new collectors first
     * receive the current value.
     */
    override val sessionTime: Flow<DecodedSessionTimeDomainData> = _sessionTime

    companion object {
        /**
         * All three constants are in seconds and are converted with .seconds where they are used.
         */
        private const val CONFIG_LOAD_TIMEOUT = 10
        private const val REALITY_CHECK_DELAY_SECONDS = 5
        private const val SESSION_TICK_SECONDS = 1
    }
}
