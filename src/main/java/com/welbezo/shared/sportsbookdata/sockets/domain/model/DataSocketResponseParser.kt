/*
 * Turns raw socket text into sportsbook data updates. The text is decoded as a DataSocketResponse
 * with a lenient JSON setup, then handed to the update use case. Any failure in decoding or
 * conversion yields an empty list instead of an exception.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import com.welbezo.shared.socket.SocketResponseParser
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.CreateSportsbookDataUpdateUseCase
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class DataSocketResponseParser(
    private val createSportsbookDataUpdateUseCase: CreateSportsbookDataUpdateUseCase
) : SocketResponseParser<List<SportsbookDataUpdate>> {

    /**
     * Built once per parser, so every parse call shares these settings.
     */
    private val json: Json = Json { configureJson(this) }

    override fun parse(text: String): List<SportsbookDataUpdate> {
        return try {
            val response = json.decodeFromString<DataSocketResponse>(text)
            createSportsbookDataUpdateUseCase(response)
        } catch (serializationException: SerializationException) {
            emptyList()
        } catch (argumentException: IllegalArgumentException) {
            emptyList()
        } catch (exception: Throwable) {
            // Throwable also covers errors thrown by the use case, so parse never throws to its
            // caller.
            emptyList()
        }
    }

    private fun configureJson(builder: JsonBuilder) {
        // Keys the model lacks are skipped instead of failing the decode.
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
    }
}
