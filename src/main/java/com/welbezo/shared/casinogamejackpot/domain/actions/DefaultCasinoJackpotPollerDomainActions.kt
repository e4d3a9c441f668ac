/*
 * Polls the jackpot datasource on a timer and publishes each result through a StateFlow. Polling
 * runs only while both the config's enabled flag and the local pollEnabled flag are true;
 * otherwise Unavailable is emitted. Any new config/flag pair cancels the running loop via
 * transformLatest and starts another, which fetches at once.
 */
package com.welbezo.shared.casinogamejackpot.domain.actions

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class DefaultCasinoJackpotPollerDomainActions(
    configDomainActions: FeatureConfigDomainActions,
    private val casinoJackpotsDatasource: CasinoJackpotDatasource,
    private val coroutineScope: CoroutineScope,
) : CasinoJackpotPollerDomainActions {

    private val pollEnabled = MutableStateFlow(true)
    private var lastPollTime: Instant = Instant.DISTANT_PAST

    @OptIn(ExperimentalCoroutinesApi::class)
    override val jackpots: StateFlow<LoadedResult<CasinoJackpotListDomainItem>> = combine(
        configDomainActions.listenForDistinctConfig { it.casinoJackpotPollingConfig },
        pollEnabled,
    ) { config, enabled ->
        config to enabled
    }.distinctUntilChanged().transformLatest { (config, enabled) ->
        val pollingInterval = config.pollingIntervalMillis.milliseconds

        // Either switch being off ends this run after Unavailable until the pair changes again.
        if (!config.enabled || !enabled) {
            emit(LoadedResult.Unavailable())
            return@transformLatest
        }

        // Ensure we immediately query on resume from suspended
        emit(casinoJackpotsDatasource.getCasinoJackpots())
        lastPollTime = Clock.System.now()

        while (currentCoroutineContext().isActive) {
            // Avoid duplicate queries when we just emitted on resume from suspended
            if (shouldPoll(pollingInterval)) {
                emit(casinoJackpotsDatasource.getCasinoJackpots())
                lastPollTime = Clock.System.now()
            }

            delay(pollingInterval)
        }
    }.stateIn(coroutineScope, SharingStarted.Lazily, LoadedResult.Loading())

    /**
     * Example: last poll at 10000 ms, now 40000 ms, interval 30000 ms gives 30000 >= 30000, so it
     * polls.
     */
    private fun shouldPoll(pollingInterval: Duration): Boolean {
        val timeSinceLastPoll = Clock.System.now().toEpochMilliseconds() - lastPollTime.toEpochMilliseconds()
        return timeSinceLastPoll.milliseconds >= pollingInterval
    }

    override fun suspendPolling() {
        // Setting false cancels the active loop and emits Unavailable; repeating it changes
        // nothing.
        pollEnabled.value = false
    }

    override fun resumePolling() {
        pollEnabled.value = true
    }
}
