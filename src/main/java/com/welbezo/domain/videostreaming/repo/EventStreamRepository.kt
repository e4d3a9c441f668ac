/*
 * Builds the stream flow for one event. It pairs the event-ended flag from the end-state use case
 * with the web-view repository's stream list and hands each pair to a StreamAvailabilityCollector.
 * Through transformLatest, a new flag or list cancels the collector's work on the previous pair.
 */
package com.welbezo.domain.videostreaming.repo

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.marketstore.domain.usecases.DetectEventEndStateUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

class EventStreamRepository(
    val webViewStreamingRepository: VideoStreamingObserver,
    val nativeStreamingRepository: NativeStreamingRepository,
    val detectEventEndStateUseCase: DetectEventEndStateUseCase,
) : VideoStreamingContract {
    /**
     * The cast below needs the injected observer to be a VideoStreamingRepository; any other
     * implementation throws ClassCastException when this is called.
     */
    fun observeStream(
        eventId: String,
        ipAddress: String?,
    ): Flow<LoadedResult<Any?>> =
        detectEventEndStateUseCase(eventId)
            .combine((webViewStreamingRepository as VideoStreamingRepository).streamsState, ::Pair)
            .transformLatest(
                StreamAvailabilityCollector(
                    eventId = eventId,
                    ipAddress = ipAddress,
                    repo = this,
                )::invoke,
            )
}
