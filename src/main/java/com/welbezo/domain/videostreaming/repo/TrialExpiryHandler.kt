/*
 * After waiting out the remaining trial time, marks the event TrialDataExpired. With a stream
 * active, it also tracks expiry and stop events, clears the active event and cancels the stream
 * job. A non-positive remaining time writes the expired state regardless.
 */
package com.welbezo.domain.videostreaming.repo

import com.welbezo.domain.videostreaming.actions.TrialDataExpired
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration

internal suspend fun VideoStreamingRepository.trialExpiryHandler(
    remainingTime: Duration,
    eventId: String
) {
    logbook.d { "trial expired!" }
    delay(remainingTime)

    logbook.d { "stopping the stream" }
    if (activeEventId.value != null) {
        streamStatesByEvent.update { eventsMap ->
            logbook.d { "add TrialDataExpired action" }
            // Copies the map so update stores a new instance rather than mutating the current one.
            eventsMap.toMutableMap()
                .apply {
                    trackStreamEvent(eventId, "stream_trial_expired")
                    trackStreamEvent(eventId, "stream_stopped")
                    put(eventId, TrialDataExpired())
                }
        }
        activeEventId.value = null
        streamJob?.cancel()
    }

    if (remainingTime.inWholeSeconds <= 0) {
        streamStatesByEvent.update {
            it.toMutableMap().apply { put(eventId, TrialDataExpired()) }
        }
    }
}
