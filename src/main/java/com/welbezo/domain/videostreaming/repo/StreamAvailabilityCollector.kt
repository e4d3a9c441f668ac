/*
 * Decides what the stream flow emits for one event after each change to the event-ended flag or
 * the stream list. If the event's stream is not listed, it emits an unavailable result. If the
 * event has ended, it emits an ended message, and if no IP address is known, it emits unavailable.
 * Otherwise it hands over to a flow for the player type: the native path combines auth and geo
 * status and runs NativeStreamLoader, and the web-view path delegates to the web-view repository's
 * streamStateCollector. emitAll keeps forwarding that flow until the enclosing transformLatest
 * cancels it for a newer pair.
 */
package com.welbezo.domain.videostreaming.repo

import com.welbezo.domain.videostreaming.models.AvailableStreamData
import com.welbezo.domain.videostreaming.models.PlayerType
import com.welbezo.domain.videostreaming.models.StreamMessage
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

class StreamAvailabilityCollector(
    private val eventId: String,
    private val ipAddress: String?,
    private val repo: EventStreamRepository,
) {
    suspend operator fun invoke(
        collector: FlowCollector<LoadedResult<Any?>>,
        data: Pair<Boolean, List<AvailableStreamData>>,
    ) {
        val (hasStreamEnded, streams) = data
        // Takes the first entry whose eventId matches; later duplicates are ignored.
        val streamData = streams.find { it.eventId == eventId }

        when {
            streamData != null -> {
                when {
                    // The ended check comes before the IP check, so an ended event shows its
                    // message even when there is no IP address.
                    hasStreamEnded -> collector.emit(
                        LoadedResult.Loaded(
                            StreamMessage(
                                "Stream has ended",
                            ),
                        ),
                    )

                    ipAddress != null -> {
                        when (streamData.videoPlayerType) {
                            PlayerType.NATIVE -> {
                                // Each auth or geo change restarts NativeStreamLoader through
                                // transformLatest, which cancels any fetch still running for the
                                // old statuses.
                                collector.emitAll(
                                    repo.nativeStreamingRepository
                                        .authenticationDomainActions
                                        .observeAuthenticationChanges()
                                        .combine(
                                            repo.nativeStreamingRepository
                                                .geoRepo
                                                .listenForGeoStatus,
                                            AuthGeoStatusCombiner()::combine,
                                        ).transformLatest(
                                            NativeStreamLoader(repo.nativeStreamingRepository, streamData, ipAddress)::invoke,
                                        ),
                                )
                            }

                            PlayerType.WEBVIEW -> {
                                // This cast throws ClassCastException unless the observer is a
                                // VideoStreamingRepository.
                                val webViewRepository = repo.webViewStreamingRepository as VideoStreamingRepository
                                // Each new auth, geo or stream list restarts streamStateCollector
                                // with the latest three. With replay 0, a late subscriber gets no
                                // earlier state.
                                collector.emitAll(
                                    webViewRepository.authenticationActions.observeAuthenticationChanges()
                                        .combine(webViewRepository.geoStateRepository.listenForGeoStatus, ::Pair)
                                        .combine(
                                            webViewRepository.streamsState,
                                            ::Pair,
                                        ).transformLatest { (authGeo, streamPairs) ->
                                            webViewRepository.streamStateCollector(
                                                this,
                                                Triple(authGeo.first, authGeo.second, streamPairs),
                                                eventId,
                                                ipAddress,
                                            )
                                        }.shareIn(GlobalScope, SharingStarted.WhileSubscribed(), 0),
                                )
                            }
                        }
                    }

                    else -> collector.emit(LoadedResult.Unavailable())
                }
            }

            else -> collector.emit(LoadedResult.Unavailable())
        }
    }
}
