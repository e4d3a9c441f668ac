/*
 * Exposes a flow of whether the fan cash verification email can be resent: true means ready, and
 * false means a resend is running or cooling down. Each resend request from the repository is
 * zipped with the next cooldown from the feature configuration. The email is then sent, and the
 * flow stays false for that many seconds. The cooldown sequence restarts from its first value on
 * each new authenticated status or configuration change.
 */
package com.welbezo.shared.fancashemailverification.domain.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.fancashemailverification.domain.FanCashEmailVerificationRepository
import com.welbezo.shared.fancashemailverification.domain.data.source.FanCashEmailVerificationDataSource
import com.welbezo.shared.fancashemailverification.domain.models.StatePollingRate
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive

/**
 * The opt-in is required by flatMapLatest and transformLatest.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DefaultFanCashEmailResendUseCase(
    private val fanCashEmailVerificationDataSource: FanCashEmailVerificationDataSource,
    private val authActions: AuthenticationDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val repository: FanCashEmailVerificationRepository,
    private val logbook: Logbook
) : FanCashEmailResendUseCase {
    /**
     * Because this is a getter, each access builds a fresh flow chain. transformLatest cancels an
     * unfinished cooldown delay when another paired request arrives, so the flow restarts at
     * false. onStart makes the first value true before any request.
     */
    private val resendEmailFlow: Flow<Boolean>
        get() =
            repository.resendEmailFlow().zip(coolDownFlow) { _, coolDown ->
                    coolDown
                }
                .transformLatest { coolDown ->
                    logbook.d { "Resend Fan Cash Verification Email: $coolDown" }
                    emit(false)
                    fanCashEmailVerificationDataSource.resendWelcomeEmail()
                    // The cooldown is in seconds, so 30.0 keeps the flow false for 30 seconds
                    // before true is emitted.
                    delay(coolDown.toDuration(DurationUnit.SECONDS))
                    emit(true)
                }
                .onStart { emit(true) }

    /**
     * The one-slot suspending buffer lets the endless loop run at most one cooldown ahead of what
     * zip has consumed, so the index advances once per request.
     */
    private val coolDownFlow: Flow<Double>
        get() =
            authActions.observeAuthenticationChanges()
                .filterIsInstance<AuthenticationStatus.Authenticated>()
                .flatMapLatest {
                    featureConfigDomainActions
                        .availableConfigurations()
                        .map { config -> config.validationLinkPollingConfig }
                        .transformLatest { config ->
                            val enabled = config.enabled
                            val cooldowns = config.polling.cooldowns
                            var currentIndex = 0

                            // Walks through the configured cooldowns, staying on the last one; falls back to the default when none are configured
                            while (enabled && currentCoroutineContext().isActive) {
                                // With cooldowns [30, 60], successive requests get 30, 60 and 60,
                                // because min clamps index 2 to 1. With an empty list the position
                                // is -1, which lies outside indices.
                                val trayPairPosition = min(currentIndex, cooldowns.size - 1)
                                emit(
                                    if (trayPairPosition in cooldowns.indices) {
                                        cooldowns[trayPairPosition]
                                    } else {
                                        repository.defaultResendEmailCoolDown
                                    })
                                currentIndex++
                            }
                        }
                }
                .buffer(1, BufferOverflow.SUSPEND)

    /**
     * The SLOW rate yields a single false and never triggers a resend.
     */
    override fun invoke(rate: StatePollingRate): Flow<Boolean> {
        return when (rate) {
            StatePollingRate.FAST -> resendEmailFlow
            StatePollingRate.SLOW -> flowOf(false)
        }
    }
}
