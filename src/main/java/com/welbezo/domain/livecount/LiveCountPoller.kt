package com.welbezo.domain.livecount

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

class LiveCountPoller(private val flowProvider: LiveCountFlowProvider) {
    /**
     * Polls the live count while [enabled] and the coroutine is active, emitting each
     * fetched value (an empty string when none). Once polling stops, an empty string
     * is emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<String>, enabled: Boolean) {
        // With enabled false the loop never runs, and only the trailing empty string is emitted.
        while (enabled && coroutineContext.isActive) {
            val liveCountData = flowProvider.liveCountDataSource.fetchLiveCount()
            collector.emit(liveCountData as String? ?: "")

            // Wait the configured poll interval in minutes, 5 when not configured.
            val pollMinutes = flowProvider.featureConfigDomainActions.configurations.navBarConfig.livePollMinutes ?: 5
            // The interval is reread each cycle, so a config change applies after the current
            // wait.
            delay(pollMinutes.minutes)
        }
        collector.emit("")
    }
}
