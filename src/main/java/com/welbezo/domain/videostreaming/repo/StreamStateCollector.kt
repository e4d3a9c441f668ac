/*
 * Decides which access result to emit for an event's stream and, when streaming can start, hands
 * off to a trial-timed load flow. Checks run in order: stream availability, authentication,
 * verification, legal-state geolocation when configured, stream data and event presence, live
 * phase, then protocol choice. The first failing check emits a single result and returns.
 * Not-authenticated users get ALLOWED immediately. On success a loading message is emitted, then
 * each distinct trial countdown value yields a new StreamLoadFlow for the chosen protocol.
 */
package com.welbezo.domain.videostreaming.repo

import com.welbezo.domain.videostreaming.models.AccessState
import com.welbezo.domain.videostreaming.models.AccessStateValue
import com.welbezo.domain.videostreaming.models.ActiveBettorRequirements
import com.welbezo.domain.videostreaming.models.AvailableStreamData
import com.welbezo.domain.videostreaming.models.Message
import com.welbezo.domain.videostreaming.models.StreamFormat
import com.welbezo.domain.videostreaming.models.StreamStatus
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.location.domain.GeoVerificationStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun VideoStreamingRepository.streamStateCollector(
    loadedFlow: FlowCollector<LoadedResult<AccessState>>,
    loadGate: Triple<AuthenticationStatus, GeoVerificationStatus?, List<AvailableStreamData>>,
    eventId: String,
    ipAddress: String
) {
    // The gate bundles the auth status, a nullable geo status and the list of currently available
    // streams.
    val (authState, geoStatus, availableStreams) = loadGate
    logbook.d { "Checking streaming eligibility..." }

    if (!isStreamAvailable(eventId)) {
        loadedFlow.emit(LoadedResult.Unavailable())
        return
    }

    when (authState) {
        is AuthenticationStatus.Authenticated -> {
            if (!authState.kycRegStatus.isVerified) {
                // Stream entry is only available for Verified Users
                loadedFlow.emit(LoadedResult.Loaded(AccessStateValue.DENIED))
                return
            }

            val streamingReqsConfig = featureConfigActions.configurations.streamingReqsConfig
            // With legal-state checking on, only a successful geo verification carrying a state
            // code passes; any other status, including null, emits the requirements CTA.
            if (streamingReqsConfig.legalState) {
                when (geoStatus) {
                    is GeoVerificationStatus.GeoVerificationWithStateCode.Successful -> {
                    }

                    else -> {
                        loadedFlow.emit(
                            ActiveBettorRequirements(
                                streamingReqsConfig.legalStateCta
                            ).asLoadedResult()
                        )
                        return
                    }
                }
            }

            // Both the matching stream and the market event must exist; if either is missing, the
            // stream is reported unavailable.
            val streamData = availableStreams.firstOrNull { it.eventId == eventId }
            val event = this.marketStore.getEvent(eventId)

            when {
                streamData == null || event == null -> {
                    loadedFlow.emit(LoadedResult.Unavailable())
                    return
                }

                // A non-live stream triggers a fixtures load and reports UNKNOWN access rather
                // than Unavailable.
                streamData.phase != StreamStatus.LIVE -> {
                    loadFixtures()
                    loadedFlow.emit(LoadedResult.Loaded(AccessStateValue.UNKNOWN))
                    return
                }
            }

            val preferredProtocol =
                if (NativeExtensionsAndroid.isIos()) StreamFormat.HLS else StreamFormat.DASH
            // Prefers HLS on iOS and DASH elsewhere, falling back to the first listed protocol;
            // e.g. [HLS, DASH] on Android selects DASH, while [HLS] alone selects HLS. An empty
            // list gives null.
            val streamProtocol =
                streamData.protocols.firstOrNull { it == preferredProtocol } ?: streamData.protocols.firstOrNull()

            when (streamProtocol) {
                null -> {
                    loadedFlow.emit(LoadedResult.Unavailable())
                    return
                }
                else -> {}
            }

            loadedFlow.emit(LoadedResult.Loaded(Message("Stream is loading")))
            val protocolFlow = flowOf(streamProtocol)
            // The trial timer starts only after every check above has passed, so a request
            // rejected by any of them never starts one.
            val trialTimer = startTrialTimer(eventId)

            // Every change of the trial timer produces a new load result for the selected protocol
            loadedFlow.emitAll(
                combine(protocolFlow, trialTimer.distinctUntilChanged()) { protocol, trialCountdown ->
                    StreamLoadFlow(
                        repo = this,
                        stream = streamData,
                        format = protocol,
                        trialData = trialCountdown,
                        eventId = eventId,
                        ipAddress = ipAddress
                    )
                }
            )
        }

        is AuthenticationStatus.NotAuthenticated -> {
            // Unauthenticated users skip the verification, geo and stream-data checks and get
            // ALLOWED at once.
            loadedFlow.emit(LoadedResult.Loaded(AccessStateValue.ALLOWED))
        }
    }
}
