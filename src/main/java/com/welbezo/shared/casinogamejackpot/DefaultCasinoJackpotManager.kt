/*
 * Turns each polled jackpot response into a steady stream of displayed values. Each new response
 * goes to the increment use case, and then a loop raises the values and emits them about once per
 * UI interval until the next response replaces the loop. The resulting StateFlow starts as Loading
 * and runs only while it has subscribers. Pausing and resuming polling pass straight through to
 * the poller.
 */
package com.welbezo.shared.casinogamejackpot

import com.welbezo.shared.casinogamejackpot.domain.actions.CasinoJackpotPollerDomainActions
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.milliseconds

class DefaultCasinoJackpotManager(
    private val casinoJackpotPollerDomainActions: CasinoJackpotPollerDomainActions,
    private val featureFlags: FeatureFlagsDomainActions,
    private val casinoJackpotIncrementUsecase: CasinoJackpotIncrementUsecase,
    coroutineScope: CoroutineScope
) : CasinoJackpotManager {
    /**
     * Starts at the distant past so the first check is always due. It is kept across responses, so
     * a new response is raised only once a full interval has passed since the last increment.
     */
    private var lastUpdateTime: Instant = Instant.DISTANT_PAST

    override val displayJackpotValuesWithJackpotId: StateFlow<LoadedResult<Map<String, Double>>> =
        casinoJackpotPollerDomainActions.jackpots.transformLatest { value ->
            casinoJackpotIncrementUsecase.updateLatestResponse(value)

            // transformLatest cancels this block when a newer response arrives, so each response
            // gets its own loop, and only one loop runs at a time.
            while (currentCoroutineContext().isActive) {
                if (shouldUpdate()) {
                    // increase values
                    casinoJackpotIncrementUsecase.incrementCurrentValues()
                    lastUpdateTime = Clock.System.now()
                }

                // emit current displayed values
                emit(casinoJackpotIncrementUsecase.currentValues)
                // The interval is read from the feature flags on every pass, so a changed flag
                // takes effect from the next tick.
                delay(uiUpdateInterval())
            }
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), LoadedResult.Loading())

    /**
     * Example: with a 1000 ms interval and the last increment 900 ms ago, this is false, and the
     * loop emits the current values without raising them.
     */
    private fun shouldUpdate(): Boolean =
        (Clock.System.now().toEpochMilliseconds() - lastUpdateTime.toEpochMilliseconds()).milliseconds >= uiUpdateInterval()

    /**
     * Floors the flag at 500 ms, so a configured 200 gives 500 ms and 1500 gives 1500 ms.
     */
    private fun uiUpdateInterval() = featureFlags.featureFlags.casinoJackpotPollingConfig.uiUpdateIntervalMillis.let {
        if (it < 500) 500.milliseconds else it.milliseconds
    }

    override fun resumePolling() = casinoJackpotPollerDomainActions.resumePolling()

    override fun suspendPolling() = casinoJackpotPollerDomainActions.suspendPolling()
}
