/*
 * Chooses the access state for loading one stream, based on which trial or playback action
 * triggered the load. Valid trials and play actions fetch streaming data from the repository.
 * Expired trials and pause actions return a bet requirement without fetching. On a valid trial it
 * also marks the event as active unless playback is paused. It then shows a once-per-event banner
 * and starts a timer, but only after the fetch succeeds.
 */
package com.welbezo.domain.videostreaming.repo

import com.welbezo.domain.videostreaming.actions.TrialDataExpired
import com.welbezo.domain.videostreaming.actions.TrialDataValidTrial
import com.welbezo.domain.videostreaming.actions.VideoStreamingActionBase
import com.welbezo.domain.videostreaming.actions.VideoStreamingPauseAction
import com.welbezo.domain.videostreaming.actions.VideoStreamingPlayAction
import com.welbezo.domain.videostreaming.models.AccessState
import com.welbezo.domain.videostreaming.models.ActiveBettorRequirements
import com.welbezo.domain.videostreaming.models.AvailableStreamData
import com.welbezo.domain.videostreaming.models.StreamFormat
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toLoadedResult
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import com.welbezo.shared.notificationservice.domain.actions.NotificationDataAction
import com.welbezo.shared.notificationservice.domain.actions.NotificationDuration
import com.welbezo.shared.notificationservice.domain.actions.NotificationLevel
import kotlinx.coroutines.flow.update

/**
 * Function for load flow.
 */
object StreamLoadFlow {
    suspend operator fun invoke(
        repo: VideoStreamingRepository,
        eventId: String,
        stream: AvailableStreamData,
        ipAddress: String,
        format: StreamFormat,
        trialData: VideoStreamingActionBase
    ): LoadedResult<AccessState> {
        repo.logbook.d { "trial context: $trialData" }
        // The when has no else branch, so it must cover every subtype of trialData's sealed type,
        // and any new subtype needs a branch here.
        return when (trialData) {
            is TrialDataValidTrial -> {
                // A paused stream leaves the active event id untouched, whereas the play branch
                // below sets it unconditionally.
                if (!repo.isStreamPaused.value) {
                    repo.activeEventId.value = eventId
                }

                // The banner, fixture record and timer run only inside onSuccess, so a failed
                // fetch skips all three.
                repo.fetchStreamingData(stream, format, ipAddress).onSuccess {
                    // The trial banner is shown only once per event
                    if (eventId !in repo.fixtures.value) {
                        repo.notificationActions.sendNotification(
                            NotificationData(
                                id = "${eventId}TrialBanner",
                                title = "Free Streaming preview",
                                description = "Enjoy 10 minutes on us, and then place a bet of any amount on this event to keep watching.",
                                level = NotificationLevel.NONE,
                                action = NotificationDataAction.None,
                                duration = NotificationDuration.SHORT
                            )
                        )
                        // Prepending and then calling distinct keeps each event id once, with the
                        // newest at the front, and this list is what the check above consults.
                        repo.fixtures.update { fixtures -> (eventId.toList() + fixtures).distinct() }
                    }
                    // The timer starts after every successful fetch, including repeat loads of an
                    // event already in fixtures, using the trial's remaining time.
                    repo.startStreamTimer(trialData.remainingTime, eventId)
                }.toLoadedResult()
            }
            is TrialDataExpired -> {
                // An expired trial skips fetching entirely and surfaces the call to action carried
                // by the trial data.
                ActiveBettorRequirements(trialData.cta).asLoadedResult()
            }
            is VideoStreamingPlayAction -> {
                // Unlike the trial branch, a play action sets the active event even while
                // isStreamPaused is true.
                repo.activeEventId.value = eventId
                repo.fetchStreamingData(
                    stream,
                    format,
                    ipAddress
                ).toLoadedResult()
            }
            is VideoStreamingPauseAction -> {
                // Pause yields a fixed bet prompt rather than a cta taken from the action, as the
                // expired branch does.
                ActiveBettorRequirements("Place a bet of any amount on this event to watch.").asLoadedResult()
            }
        }
    }
}
