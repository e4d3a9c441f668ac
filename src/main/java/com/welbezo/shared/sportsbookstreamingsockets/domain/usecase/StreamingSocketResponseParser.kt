/*
 * Turns socket message text into a StreamingSocketUpdate. The text is first decoded into a
 * StreamingSocketResponseContainer, and that container is then passed to the injected use case,
 * which builds the update.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import com.welbezo.shared.socket.SocketResponseParser
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.StreamingSocketResponseContainer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class StreamingSocketResponseParser(
    private val createUpdatesFromResponse: CreateSocketUpdateFromResponseUseCase
) : SocketResponseParser<StreamingSocketUpdate> {
    /**
     * Starts from the default Json settings; ignoring unknown keys keeps extra fields in a message
     * from making decoding fail.
     */
    private val json = Json(Json.Default) {
        configureJson()
    }

    override fun parse(text: String): StreamingSocketUpdate {
        val response = json.decodeFromString(StreamingSocketResponseContainer.serializer(), text)
        return createUpdatesFromResponse(response)
    }

    private fun JsonBuilder.configureJson() {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }
}
