/*
 * Reloads per-event trial states saved under "stream_cache"; with no entry, nothing changes.
 */
package com.welbezo.domain.videostreaming.repo

class StreamCacheRestorer(private val repository: VideoStreamingRepository) {
  suspend fun restore() {
    val cache = repository.settingsCache.getItemOrNull<StreamTrialCache>(StreamTrialCache::class, "stream_cache") ?: return
    // On duplicate event ids, the last item wins.
    val restoredStates = cache.items.map { it.eventId to it.trialData }.toMap()
    repository.streamStatesByEvent.value = restoredStates
  }
}
