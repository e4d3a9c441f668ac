/*
 * Base for bet repositories that poll a network source only while the user is signed in. Callers
 * push refresh requests into a shared flow, which subclasses collect. The subclass supplies
 * makeNetworkRequest and pollingInterval, and uses shouldPoll to decide whether enough time has
 * passed. observeAuthentication wraps any authenticated stream, so signing out switches it to a
 * fixed value.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.mybets.domain.MyBetsResult
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

abstract class DefaultBaseBetsRepository<T> internal constructor(
    private val authenticationDomainActions: AuthenticationDomainActions,
    val configDomainActions: FeatureConfigDomainActions
) : BaseBetsRepository<T> {

    abstract override val bets: StateFlow<MyBetsResult>

    /**
     * Callers send refresh requests here and subclasses collect them. This class never reads it.
     */
    val refreshBets: MutableSharedFlow<RefreshMyBetsParams> = sharedFlow()
    /**
     * Starts at construction time, so shouldPoll stays false for a full interval unless a subclass
     * resets it. Nothing in this class updates it after a poll.
     */
    var lastPollTime: Instant = Clock.System.now()
    var _eventId: String? = null
    /**
     * Only read by subclasses. shouldPoll goes through pollingInterval(), which need not return
     * this value.
     */
    var _pollingInterval: Duration = 10.seconds

    /**
     * tryEmit does not suspend, so this can be called outside a coroutine. Its Boolean result is
     * ignored, and a missing params becomes a default RefreshMyBetsParams.
     */
    override fun refresh(params: RefreshMyBetsParams?) {
        refreshBets.tryEmit(
            params ?: RefreshMyBetsParams()
        )
    }

    abstract override fun pollingInterval(): Duration

    override fun configureAndGetPollingInterval(duration: Duration): Flow<MyBetsResult> {
        _pollingInterval = duration
        return polledBets
    }

    override fun setEventId(eventId: String?) {
        _eventId = eventId
    }

    fun shouldPoll(): Boolean {
        // Compares elapsed milliseconds with the interval. With 10 seconds, 9,999 ms since
        // lastPollTime gives false and 10,000 ms gives true.
        return (Clock.System.now().toEpochMilliseconds() - lastPollTime.toEpochMilliseconds()).milliseconds >= pollingInterval()
    }

    abstract suspend fun makeNetworkRequest(nextLink: String?): T

    /**
     * This T is the method's own type parameter and shadows the class's T, so it can wrap any
     * stream type.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> observeAuthentication(
        nonAuthValue: T,
        authenticatedBlock: suspend () -> Flow<T>
    ): Flow<T> {
        // flatMapLatest cancels the previous inner flow on each authentication change. Signing out
        // stops the authenticated stream and emits nonAuthValue once, and signing back in calls
        // authenticatedBlock again.
        return authenticationDomainActions.observeAuthenticationChanges().flatMapLatest {
            when (it) {
                is AuthenticationStatus.Authenticated -> authenticatedBlock()
                is AuthenticationStatus.NotAuthenticated -> flowOf(nonAuthValue)
            }
        }
    }

}
