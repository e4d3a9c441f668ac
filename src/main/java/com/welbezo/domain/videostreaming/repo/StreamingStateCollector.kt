/*
 * Drives the streaming lifecycle and signals progress to the collector with Unit. When disabled,
 * it stops any active stream, saves trial states and emits once; when enabled, it reruns the
 * live-streaming launch on each configuration or authentication change.
 */
package com.welbezo.domain.videostreaming.repo

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

class StreamingStateCollector(private val repository: VideoStreamingRepository) {

  suspend fun collect(collector: FlowCollector<Unit>, enabled: Boolean) {

    if (!enabled) {
      repository.streamJob?.cancel()
      repository.activeEventId.value?.let { id ->
        repository.stopStream(id)
        repository.logbook.d { ":::: stream_stopped" }
        repository.trackStreamEvent(id, "stream_stopped")
      }
      // Persist the per-event trial states before going idle
      val cache =
        StreamTrialCache(
          items =
            repository.streamStatesByEvent.value.map { (eventId, trialData) ->
              StreamTrialCacheItem(eventId = eventId, trialData = trialData)
            }
        )
      // StreamCacheRestorer reads this same key back, so both must change together.
      repository.settingsCache.putItem(cache, "stream_cache", Int.MAX_VALUE.toLong())
      collector.emit(Unit)
      return
    }

    // combine waits until both flows have emitted, and mapLatest cancels a launch still running
    // when a newer pair arrives; each finished launch emits one Unit.
    repository.featureConfigActions.availableConfigurations()
        .combine(repository.authenticationActions.observeAuthenticationChanges()) {
            configurations,
            authStatus ->
          AuthConfigurationsCombiner().combine(configurations, authStatus)
        }
        .mapLatest { configurations -> LiveStreamingLauncher(repository).launch(configurations) }
        .let { collector.emitAll(it) }
  }
}
