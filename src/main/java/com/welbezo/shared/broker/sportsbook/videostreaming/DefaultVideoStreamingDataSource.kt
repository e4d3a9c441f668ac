/*
 * Adapts the video, DMA and content-service APIs to the VideoStreamingDataSource interface by
 * turning each API response into domain models. Event stream listings are requested with a base
 * path that exists only while the Genius player config is enabled. Each event's raw protocol,
 * phase and player-type strings are normalised into enums. Stream access takes an
 * AvailableStreamData from that listing plus a link, fetches the stream details and packages them
 * according to player type. Eligibility checks attach the signed-in user's token when there is
 * one, and missing strings are mostly replaced with empty strings.
 */
package com.welbezo.shared.broker.sportsbook.videostreaming

import com.welbezo.domain.videostreaming.data.VideoStreamingDataSource
import com.welbezo.domain.videostreaming.models.AccessState
import com.welbezo.domain.videostreaming.models.AvailableStreamData
import com.welbezo.domain.videostreaming.models.AvailableStreamingData
import com.welbezo.domain.videostreaming.models.AvailableStreams
import com.welbezo.domain.videostreaming.models.DmaData
import com.welbezo.domain.videostreaming.models.PlayerType
import com.welbezo.domain.videostreaming.models.StreamFormat
import com.welbezo.domain.videostreaming.models.StreamStatus
import com.welbezo.domain.videostreaming.models.toVideoPlayerType
import com.welbezo.domain.videostreaming.repo.StreamEligibilityData
import com.welbezo.shared.api.contentservice.ContentServiceApi
import com.welbezo.shared.api.video.DigitalRightsManagementResponse
import com.welbezo.shared.api.video.DmaApi
import com.welbezo.shared.api.video.VideoApi
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

class DefaultVideoStreamingDataSource(
    private val videoApi: VideoApi,
    private val dmaApi: DmaApi,
    private val contentServiceApi: ContentServiceApi,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val authActions: AuthenticationDomainActions
) : VideoStreamingDataSource {

    /** Returns null if the Genius player is disabled. */
    private fun getBasePathOrNull() =
        featureConfigDomainActions.configurations.geniusPlayerConfig
            .let { cfg -> if (cfg.enabled) cfg.baseUrl else null }

    /**
     * Region falls back to an empty string when the response has none, while the DMA code is
     * copied as given.
     */
    override suspend fun getDeviceDma(): DataResult<DmaData, Unit> {
        return dmaApi.getDeviceDma().mapSuccess { response ->
            DmaData(
                region = response.region ?: "",
                code = response.dma
            )
        }
    }

    /**
     * Each event becomes one AvailableStreamData with an empty streamId and DMA entries whose
     * regions are empty. Protocols are matched case-insensitively, so "HLS" and "hls" both become
     * HLS and unknown names are dropped. Phase maps PRE_MATCH to UPCOMING and every other value,
     * IN_PLAY included, to LIVE.
     */
    override suspend fun getFixtures(eventIds: List<String>): DataResult<AvailableStreams, Unit> {
        // getBasePathOrNull yields null whenever the Genius player config is disabled, so in that
        // case getEventStreams receives null instead of a base URL.
        return videoApi.getEventStreams(getBasePathOrNull()).mapSuccess { response ->
            val streams = response.events.map { event ->
                AvailableStreamData(
                    eventId = event.eventId,
                    streamId = "",
                    dmas = event.dmas?.map { dma ->
                        DmaData(region = "", code = dma.dma)
                    } ?: emptyList(),
                    protocols = event.supportedProtocols.mapNotNullTo(ArrayList()) { protocol ->
                        when (protocol.lowercase()) {
                            "dash" -> StreamFormat.DASH
                            "hls" -> StreamFormat.HLS
                            else -> null
                        }
                    },
                    link = event.link,
                    phase = when (event.phase) {
                        "PRE_MATCH" -> StreamStatus.UPCOMING
                        "IN_PLAY" -> StreamStatus.LIVE
                        else -> StreamStatus.LIVE
                    },
                    videoPlayerType = (event.videoPlayerType ?: "").toVideoPlayerType(),
                    streamProvider = event.streamProvider ?: ""
                )
            }
            // The streams keep the order of response.events.
            AvailableStreams(items = ArrayList(streams))
        }
    }

    override suspend fun getStreamEligible(eventId: String): DataResult<StreamEligibilityData, Unit> {
        // The token is null when no user is signed in, and the eligibility request is still made
        // with that null token.
        val authToken = authActions.authenticatedUser?.token
        return contentServiceApi.getStreamEligible(eventId, authToken).mapSuccess { response ->
            StreamEligibilityData(
                response.isEligibleForTrial,
                response.isEligibleForStream
            )
        }
    }

    /**
     * Groups the stream access details that a webview player receives. Every field defaults to
     * null, so a value missing from the response is omitted when encoded.
     */
    @Serializable
    internal data class StreamPayload(
        val url: String? = null,
        val expiresAt: String? = null,
        val token: String? = null,
        val drm: DigitalRightsManagementResponse? = null
    )

    override suspend fun getStreamingData(
        streamingData: AvailableStreamData,
        link: String
    ): DataResult<AccessState, Unit> {
        /**
         * drm takes digitalRightsManagement and falls back to the drm field only when
         * digitalRightsManagement is null.
         */
        return videoApi.getStreamingWithLink(link).mapSuccess { response ->
            val streamPayload = StreamPayload(
                url = response.url,
                expiresAt = response.expiresAt,
                token = response.token,
                drm = response.digitalRightsManagement ?: response.drm
            )
            // For any player other than WEBVIEW, jsonPayload holds only the URL, or an empty
            // string when none came back. The player type comes from this response rather than
            // from streamingData, which supplies only eventId and streamProvider.
            AvailableStreamingData(
                eventId = streamingData.eventId,
                streamProvider = streamingData.streamProvider,
                jsonPayload = when ((response.videoPlayerType ?: "").toVideoPlayerType()) {
                    // A webview player gets the whole payload as a JSON string in jsonPayload; with
                    // default Json settings, fields still null equal their defaults and are left
                    // out.
                    PlayerType.WEBVIEW -> Json.encodeToString(StreamPayload.serializer(), streamPayload)
                    else -> streamPayload.url ?: ""
                },
                fixtureId = response.fixtureId ?: "",
                type = (response.videoPlayerType ?: "").toVideoPlayerType()
            )
        }
    }

}
