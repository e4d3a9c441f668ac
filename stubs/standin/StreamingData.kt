// Part of the stand-in server (StandInServer.kt): video streaming of the sports data set's events (SportsData.kt), as the
// app's streaming APIs ask for it: the caller's address (ipify's root), the device's market (Genius location's root: the DMA
// of the state the region resolved to), the events with streams (video's streaming/events: each event of the data set, in
// play once started, in every market the stand-in knows, played in the web view player, its link naming its own
// streams/{eventId} path with the protocol and the viewer's address), whether a viewer may watch an event
// (content service's isEligibleForStream: the whole stream for an account with a bet on the event, else a preview, once the
// event has started) and an event's stream
// (streams/{eventId}: its playlist's address on this server, a token that expires in an hour, the web view player).
package standin

import com.welbezo.shared.api.ats.model.bets.BetResponse
import com.welbezo.shared.api.contentservice.IsEligibleForStreamResponse
import com.welbezo.shared.api.video.StreamResponse
import com.welbezo.shared.api.video.model.DMAResponse
import com.welbezo.shared.api.video.model.EventStreamResponse
import com.welbezo.shared.api.video.model.VideoStreamsResponse
import kotlinx.serialization.json.Json
import java.time.Instant
import java.util.UUID

internal class StreamingData(private val json: Json, private val sports: SportsData, private val url: () -> String) {
    /** The designated market areas (Nielsen's codes) of the states the stand-in resolves regions to, by state code. */
    private val markets = mapOf("TN" to "659", "NJ" to "501", "NY" to "501", "PA" to "504", "OH" to "510", "IL" to "602")

    /** The device's market: that of the state the region was last resolved for (the segment the app asked for). */
    fun deviceDma(stateCode: String?): String? = markets[stateCode]?.let { json.encodeToString(DMAResponse.serializer(), DMAResponse(region = stateCode, dma = it)) }

    /** The events with streams: each event of the data set, in play once it has started. */
    fun events(): String = json.encodeToString(VideoStreamsResponse.serializer(), VideoStreamsResponse(sports.leagues.flatMap { it.events }.map { event ->
        EventStreamResponse(
            eventId = event.id, link = "${url()}/streams/${event.id}?protocol={protocol}&ip={endUserIp}",
            dmas = markets.values.distinct().map { DMAResponse(dma = it) }, phase = if (started(event.id)) "IN_PLAY" else "PRE_MATCH",
            supportedProtocols = listOf("hls"), videoPlayerType = "WEBVIEW", streamProvider = "GENIUS",
        )
    }))

    /** Once an event has started, a viewer may watch its stream with a bet on it (of his [bets]), else try its preview. */
    fun eligibility(eventId: String?, bets: List<BetResponse>): String = json.encodeToString(IsEligibleForStreamResponse.serializer(), IsEligibleForStreamResponse(
        isEligibleForTrial = started(eventId),
        isEligibleForStream = started(eventId) && bets.any { bet -> bet.parts.betPart.any { it.event.id.toString() == eventId } },
    ))

    /** An event's stream (streams/{eventId}), for an event under way; null for any other. */
    fun stream(path: String): String? = path.removePrefix("streams/").takeIf { path.startsWith("streams/") && started(it) }?.let { id ->
        json.encodeToString(StreamResponse.serializer(), StreamResponse(
            url = "${url()}/hls/$id.m3u8", fixtureId = id, expiresAt = Instant.now().plusSeconds(3600).toString(), token = UUID.randomUUID().toString(),
            videoPlayerType = "WEBVIEW", streamProvider = "GENIUS",
        ))
    }

    private fun started(eventId: String?) = sports.leagues.flatMap { it.events }.any { it.id == eventId && it.startsAt <= System.currentTimeMillis() }
}
