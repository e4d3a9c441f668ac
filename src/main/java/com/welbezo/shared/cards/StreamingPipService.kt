/*
 * Publishes the video-stream tracker state for a single event as a shared view-state stream. It
 * observes the repository's stream for the event id, turns each result into a tracker display item
 * with the creator, and emits Empty whenever the creator returns null. The stream is shared in the
 * interactor's scope, starts as Empty and only runs while it has subscribers. Instances are
 * resolved through Koin, with the event id passed as a parameter.
 */
package com.welbezo.shared.cards

import com.welbezo.domain.videostreaming.repo.EventStreamRepository
import com.welbezo.domain.videostreaming.repo.VideoStreamingContract
import com.welbezo.domain.videostreaming.models.AccessState
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.eventdetail.EventTrackerDisplayItem
import com.welbezo.shared.eventdetail.StreamingEventTrackerCreator

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.transformLatest

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class StreamingPipService(
    val eventId: String,
    private val getStreamingRepoUseCase: VideoStreamingContract,
    private val streamingEventTrackerCreator: StreamingEventTrackerCreator,
): CoreInteractor() {

    /**
     * The contract must actually be an EventStreamRepository, or this cast throws when the
     * instance is built. transformLatest drops a mapping still in progress as soon as a newer
     * stream value arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val streamData: CorePublisher<ViewState<EventTrackerDisplayItem, Unit>> =
        (getStreamingRepoUseCase as EventStreamRepository)
            .observeStream(eventId = eventId, ipAddress = null)
            .transformLatest { streamData ->
                @Suppress("UNCHECKED_CAST")
                val streamDataResult = streamingEventTrackerCreator(streamData as LoadedResult<AccessState>)

                // A null result from the creator is shown as Empty rather than as a loaded state.
                val streamDataToEmit: ViewState<EventTrackerDisplayItem, Unit> =
                    streamDataResult?.toLoadedViewState() ?: ViewState.Empty

                emit(streamDataToEmit)
            }
            .toCorePublisher(coreViewModelScope, ViewState.Empty, SharingStarted.WhileSubscribed())

    companion object {
        fun get(eventId: String): StreamingPipService {
            // Koin builds or returns the instance, with eventId passed as the first constructor
            // parameter.
            return GlobalContext.get().get { parametersOf(eventId) }
        }
    }
}
