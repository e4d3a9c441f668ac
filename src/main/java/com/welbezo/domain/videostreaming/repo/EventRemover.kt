package com.welbezo.domain.videostreaming.repo

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * preemptively remove event from map on error. if event is fully eligible for streaming, we'll leave it.
 * */
class EventRemover(
    private val repo: VideoStreamingRepository,
    private val eventId: String
) {
    suspend operator fun invoke(action: FlowCollector<*>, e: Throwable) {
        repo.logbook.d { "stream state failed, resetting event eligibility" }
        // remove the event unless it is fully eligible for streaming
        repo.streamEligibleRepo.eligibilityState.update { states ->
            states.toMutableMap().apply {
                // A missing entry is a no-op. A fully eligible entry is kept.
                this[eventId]?.run {
                    if (!this.fullStreamEligible) {
                        remove(eventId)
                    }
                }
            }
        }

        // The pause flag is cleared whether or not an entry was removed.
        repo.isStreamPaused.value = false
    }
}
