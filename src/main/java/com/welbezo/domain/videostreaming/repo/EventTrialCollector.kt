/*
 * Chooses the streaming action for one event and emits it to the flow collector, based on the
 * event's eligibility data and its state stored in the repository's per-event map. A stored play
 * state or full eligibility leads to play; preview eligibility leads to a trial that carries its
 * remaining time; anything else leads to pause. Some branches also write the new state back into
 * repo.streamStatesByEvent.
 */
package com.welbezo.domain.videostreaming.repo

import com.welbezo.domain.videostreaming.actions.TrialDataExpired
import com.welbezo.domain.videostreaming.actions.TrialDataValidTrial
import com.welbezo.domain.videostreaming.actions.VideoStreamingActionBase
import com.welbezo.domain.videostreaming.actions.VideoStreamingPauseAction
import com.welbezo.domain.videostreaming.actions.VideoStreamingPlayAction
import java.time.Instant
import kotlin.time.Duration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toKotlinInstant

/**
 * invoked when start streaming a particular event. two different modes at play. 1) play until we need to pause and 2) play until trial expires.
 * */
class EventTrialCollector(
    private val eventId: String,
    private val repo: VideoStreamingRepository,
    private val trialLength: Duration
) {

    /**
     * Each call emits exactly one action. The branches are checked in order, so a stored play
     * state wins over eligibility, and full eligibility wins over preview.
     */
    suspend operator fun invoke(
        action: FlowCollector<VideoStreamingActionBase>,
        pair: Pair<StreamEligibilityData, Map<String, VideoStreamingActionBase>>
    ) {
        val eligibilityData = pair.first
        val event = pair.second[eventId]
        repo.logbook.d { "state => eventId: ${eventId}, data: $event" }

        if (event is VideoStreamingPlayAction) {
            action.emit(event)
        } else if (eligibilityData.fullStreamEligible) {
            // The map is copied and then replaced inside update, so the StateFlow gets a new map,
            // and update reruns the lambda if another writer changed the value at the same time.
            repo.streamStatesByEvent.update { states ->
                states.toMutableMap().apply {
                    put(eventId, VideoStreamingPlayAction)
                }
            }
            action.emit(VideoStreamingPlayAction)
        } else if (repo.isStreamingEligible(eligibilityData.previewEligible)) { // viewable
            if (event is TrialDataExpired) { // short-circuit on validTrial data expired. no action to change further.
                action.emit(event)
            } else {
                // If no trial is stored, or the stored state is of another type, the full
                // trialLength is used, so a fresh event with a 10-minute trial starts at 10
                // minutes.
                val remainingTime = (event as? TrialDataValidTrial)?.remainingTime ?: trialLength

                // inWholeSeconds truncates, so 900 ms left counts as 0 and the trial expires.
                if (remainingTime.inWholeSeconds <= 0L) { // trial is expired.
                    repo.streamStatesByEvent.update { states ->
                        states.toMutableMap().apply {
                            put(eventId, TrialDataExpired())
                        }
                    }
                    action.emit(TrialDataExpired())
                } else { // streaming with ticking timer.
                    repo.logbook.d { "start video streaming with remaining time: $remainingTime" }

                    // the stored trial state is at least 5 seconds old
                    val justOff = (event as? TrialDataValidTrial)?.timestamp?.let {
                        // A timestamp stored 7 seconds ago gives a difference of 7, so justOff is
                        // true; one stored 3 seconds ago gives false.
                        it.toJavaInstant().epochSecond.let { time ->
                            Instant.now().epochSecond.minus(time).let { diff ->
                                diff >= 5L
                            }
                        }
                    } ?: false

                    // The timestamp is reset to now, but remainingTime is passed on unchanged.
                    val trialData = TrialDataValidTrial(
                        remainingTime = remainingTime,
                        timestamp = Instant.now().toKotlinInstant()
                    )

                    // The state is stored only for a new event or one whose stored timestamp is
                    // stale. Otherwise the stored entry stays as it is, and only the emitted value
                    // carries the fresh timestamp.
                    if (event == null) {
                        repo.streamStatesByEvent.update { states ->
                            states.toMutableMap().apply {
                                put(eventId, trialData)
                            }
                        }
                    }

                    if (justOff) {
                        repo.streamStatesByEvent.update { states ->
                            states.toMutableMap().apply {
                                put(eventId, trialData)
                            }
                        }
                    }

                    action.emit(trialData)
                }
            }
        } else {
            // The event is neither fully nor preview eligible, so it pauses and the stored state
            // is left untouched.
            action.emit(VideoStreamingPauseAction)
        }
    }
}
