/*
 * Turns login status, app lifecycle and a remote polling config into a Boolean StateFlow saying
 * whether the signed-in account's email link is verified, and polls a data source while the app is
 * resumed. Each change of authentication, lifecycle or config restarts the inner flow through
 * flatMapLatest or transformLatest, so only the newest combination runs a loop. The loop reads and
 * writes the per-account link state and last-poll time in the repository, decides whether to call
 * the data source, then emits the stored state. The fast and slow flows are built the same way and
 * differ only in the wait threshold for an unlinked account.
 */
package com.welbezo.shared.fancashemailverification.domain.usecase

import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.lifecycle.domain.actions.LifecycleActionsImpl
import com.welbezo.lifecycle.domain.models.LifecycleState
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.fancashemailverification.domain.FanCashEmailVerificationRepository
import com.welbezo.shared.fancashemailverification.domain.data.source.FanCashEmailVerificationDataSource
import com.welbezo.shared.fancashemailverification.domain.models.StatePollingRate
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

class DefaultFanCashEmailVerificationPollingUseCase(
    private val fanCashEmailVerificationDataSource: FanCashEmailVerificationDataSource,
    private val authActions: AuthenticationDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val repository: FanCashEmailVerificationRepository,
    private val lifecycleActions: LifecycleActions,
    private val logbook: Logbook
): FanCashEmailVerificationPollingUseCase {
    /**
     * lifecycleActions must be a LifecycleActionsImpl, because the chain casts it to reach
     * repositoryStateFlow. The shared flow starts false, runs in GlobalScope and stops its
     * upstream once no collector remains.
     */
    @OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
    private fun createPollingFlow(rate: StatePollingRate): StateFlow<Boolean> =
        // POLLS ONLY WHEN LOGGED IN
        // AND ONLY WHEN LIFECYCLE IS RESUMED
        // AND ONLY WHEN FAN CASH EMAIL VERIFICATION POLLING CONFIG IS ON/AVAILABLE
        authActions.observeAuthenticationChanges().flatMapLatest { authenticationStatus ->
            when (authenticationStatus) {
                is AuthenticationStatus.Authenticated -> {
                    (lifecycleActions as LifecycleActionsImpl).repositoryStateFlow().flatMapLatest { lifecycleState ->
                        if (lifecycleState == LifecycleState.RESUMED) {
                            val accountId = authenticationStatus.accountId

                            featureConfigDomainActions.availableConfigurations().map { it.validationLinkPollingConfig }
                                .transformLatest { validationLinkPollingConfig ->
                                    val enabled = validationLinkPollingConfig.enabled
                                    val polling = validationLinkPollingConfig.polling
                                    // The rate only sets the threshold for an unlinked account.
                                    // With fast 10 and slow 60, an unlinked account is refetched
                                    // after 10 s by the fast flow but only after 60 s by the slow
                                    // one.
                                    val rateSeconds = when (rate) {
                                        StatePollingRate.SLOW -> polling.slow
                                        StatePollingRate.FAST -> polling.fast
                                    }
                                    val rateInterval = rateSeconds.seconds
                                    // The sleep length is fixed from the link state when this
                                    // config arrives. If the state flips inside the loop, the old
                                    // interval stays until the config or lifecycle emits again.
                                    val delayInterval = if (
                                        repository.getLastLinkState(accountId)
                                    ) {
                                        polling.slow.seconds
                                    } else {
                                        polling.fast.seconds
                                    }
                                    // If enabled is false, the loop never runs and nothing is
                                    // emitted, so the StateFlow keeps its last value.
                                    while (enabled && currentCoroutineContext().isActive) {
                                        val currentLinkState = repository.getLastLinkState(accountId)
                                        // Whole days truncate: 47 hours gives inWholeDays 1, so a
                                        // linked account polls from 24 hours on.
                                        val currentTimeStamp = repository.getSecondsSinceLastPolling(accountId).seconds
                                        // Linked: poll at most once a day; not linked: poll once the rate interval has passed
                                        val shouldPolledLinkState =
                                            (currentLinkState && currentTimeStamp.inWholeDays >= 1) || (!currentLinkState && (currentTimeStamp >= rateInterval || currentTimeStamp < 1.seconds))

                                        // An elapsed time under one second also triggers a fetch
                                        // for an unlinked account, so a reading of 0 s polls at
                                        // once.
                                        if (shouldPolledLinkState) {
                                            logbook.d { "Email Link Verification $rate rate request ... " }

                                            // A failed fetch gives null and leaves the stored
                                            // state unchanged.
                                            fanCashEmailVerificationDataSource.getFanCashEmailVerificationState().getOrNull()
                                                ?.let { verification ->
                                                    if (verification.linked != currentLinkState) {
                                                        // The state is written only when it differs from the
                                                        // stored value.
                                                        repository.saveCurrentLinkState(
                                                            verification.linked,
                                                            accountId
                                                        )
                                                    }
                                                }

                                            // The timestamp is saved even after a failed fetch, so
                                            // the next attempt waits a full interval. Both flows
                                            // share this per-account timestamp, so a poll by one
                                            // resets the clock the other checks.
                                            repository.saveCurrentPollingTimeStamp(accountId)
                                        } else {
                                            logbook.d { "Email Link Verification $rate rate polling skip" }
                                        }
                                        // Emit the stored link state, then wait for the next round
                                        emit(repository.getLastLinkState(accountId))
                                        // delay is cancellable, so a new config, a lifecycle
                                        // change or a logout stops the loop here.
                                        delay(delayInterval)
                                    }
                                }
                        }
                        // Not resumed: emit nothing
                        else {
                            // The empty flow completes at once. Polling resumes when the lifecycle
                            // next reports RESUMED.
                            flow<Boolean> { }
                        }
                    }
                }

                is AuthenticationStatus.NotAuthenticated -> {
                    // A logged-out user always reads as not linked, which is also the initial
                    // value.
                    flowOf(false)
                }
            }
        }.stateIn(
            GlobalScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    /**
     * Each property builds its own upstream chain and loop, so subscribing to both runs two
     * independent pollers.
     */
    override val fastFlow: StateFlow<Boolean> = createPollingFlow(StatePollingRate.FAST)
    override val slowFlow: StateFlow<Boolean> = createPollingFlow(StatePollingRate.SLOW)
}
