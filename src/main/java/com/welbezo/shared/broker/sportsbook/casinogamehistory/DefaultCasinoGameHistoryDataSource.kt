/*
 * Fetches the history of one casino round as a string body and turns it into
 * CasinoGameHistoryDomainData whose form depends on the aggregator. getHistory makes a single API
 * call, then hands the result to one private converter chosen by aggregator. WHG, OGS and FBG
 * bodies pass through as HTML, IGT bodies have HTML entities unescaped, and Boom and Evonet JSON
 * is rendered to HTML by JsonToHtmlConverter with per-source field sets. Boom blackjack bodies are
 * decoded into a typed model, and DGC JSON yields a URL that is wrapped in an iframe. Exceptions
 * thrown inside the converters are caught and become DataResult.Error(Unit).
 */
package com.welbezo.shared.broker.sportsbook.casinogamehistory

import com.welbezo.shared.casino.data.CasinoGameHistoryApi
import com.welbezo.shared.casinogamehistory.domain.data.source.CasinoGameHistoryDataSource
import com.welbezo.shared.casinogamehistory.domain.data.source.models.CasinoGameHistoryDgcDomainData
import com.welbezo.shared.casinogamehistory.domain.data.source.models.CasinoGameHistoryDomainBoomBlackjack
import com.welbezo.shared.casinogamehistory.domain.data.source.models.CasinoGameHistoryDomainData
import com.welbezo.shared.casinogames.domain.data.CasinoGameAggregator
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.core.mapSuccess
import kotlinx.serialization.json.Json

internal class DefaultCasinoGameHistoryDataSource(
    private val casinoGameHistoryRepository: CasinoGameHistoryApi,
) : CasinoGameHistoryDataSource {

    companion object {
        /**
         * Decodes exactly five named entities in map order, since mapOf keeps insertion order;
         * "&amp;" comes last so only one level is decoded, e.g. "&amp;lt;" has no "&lt;"
         * substring, so it survives the first four passes and becomes "&lt;", not "<". Numeric
         * entities such as "&#39;" are left as they are.
         */
        fun removeHtmlEncoding(string: String): String {
            val htmlEntities = mapOf(
                "&lt;" to "<",   // Less than
                "&gt;" to ">",   // Greater than
                "&quot;" to "\"",  // Double quotes
                "&apos;" to "'",   // Single quote
                "&amp;" to "&"  // Ampersand
            )

            var result = string

            // Replace all known HTML entities with their plain-text counterparts
            for ((entity, character) in htmlEntities) {
                // replace swaps every occurrence of the entity, not just the first.
                result = result.replace(entity, character)
            }

            return result
        }
    }

    private suspend fun getIgtResult(
        dataResult: DataResult<String, Unit>,
    ): DataResult<CasinoGameHistoryDomainData, Unit> {
        // IGT history arrives as entity-escaped HTML, so it is unescaped before being wrapped as
        // an HtmlResult.
        return dataResult.mapSuccess { body ->
            val htmlEncodedBody = removeHtmlEncoding(body)
            CasinoGameHistoryDomainData.HtmlResult(htmlEncodedBody)
        }
    }

    private suspend fun getGenericHtmlResult(
        dataResult: DataResult<String, Unit>,
    ): DataResult<CasinoGameHistoryDomainData, Unit> {
        // The body is used as HTML exactly as received, with no parsing or unescaping.
        return dataResult.mapSuccess { body ->
            CasinoGameHistoryDomainData.HtmlResult(body)
        }
    }

    private suspend fun getBoomResult(
        dataResult: DataResult<String, Unit>,
        gameId: String,
    ): DataResult<CasinoGameHistoryDomainData, Unit> {
        // The Boom game type comes from gameId, not from the body; any value other than the three
        // named games takes the else branch.
        return when (BoomGame.from(gameId)) {
            BoomGame.BLACKJACK, BoomGame.MULTIHAND -> {
                // Decoding uses the default Json, which rejects unknown keys, so a blackjack body
                // with any field missing from the model fails here and becomes DataResult.Error.
                try {
                    dataResult.mapSuccess { body ->
                        CasinoGameHistoryDomainData.BoomBlackjackResult(
                            Json.decodeFromString(
                                CasinoGameHistoryDomainBoomBlackjack.serializer(),
                                body
                            ),
                        )
                    }
                } catch (e: Exception) {
                    DataResult.Error(Unit)
                }
            }

            BoomGame.FIRE_ROULETTE -> {
                try {
                    dataResult.mapSuccess { body ->
                        val fieldNamesToIgnore = setOf("machineMemoryState")
                        val containersToInlineChildren =
                            setOf(
                                "spinRequest",
                                "slotResponse",
                                "spinResult",
                                "replaySlotResponses",
                                "spinData",
                                "featureData",
                                "longArrayMap",
                                "overlays",
                                "pictureData",
                                "symbolsData",
                                "overlayData",
                                "values",
                            )
                        val converter =
                            JsonToHtmlConverter(fieldNamesToIgnore, containersToInlineChildren)
                        val htmlEncodedBody = converter.convert(body)
                        CasinoGameHistoryDomainData.HtmlResult(htmlEncodedBody)
                    }
                } catch (e: Exception) {
                    DataResult.Error(Unit)
                }
            }

            else -> {
                // Other Boom games skip no fields and inline a different container set, which
                // includes "preSpin", "midSpin" and "transactions".
                try {
                    dataResult.mapSuccess { body ->
                        val converter = JsonToHtmlConverter(
                            emptySet(),
                            setOf(
                                "replaySlotResponses",
                                "slotResponse",
                                "spinResult",
                                "spinData",
                                "preSpin",
                                "overlays",
                                "midSpin",
                                "transactions",
                            )
                        )
                        val htmlEncodedBody = converter.convert(body)
                        CasinoGameHistoryDomainData.HtmlResult(htmlEncodedBody)
                    }
                } catch (e: Exception) {
                    DataResult.Error(Unit)
                }
            }
        }
    }

    private suspend fun getDgcResult(
        dataResult: DataResult<String, Unit>,
    ): DataResult<CasinoGameHistoryDomainData, Unit> {
        return try {
            dataResult.mapSuccess { body ->
                val dgcResult: CasinoGameHistoryDgcDomainData = Json {
                    ignoreUnknownKeys = true
                }.decodeFromString(CasinoGameHistoryDgcDomainData.serializer(), body)

                // Either result or its url may be null, and both cases end in the else branch
                // below.
                val iframeUrl = dgcResult.result?.url

                if (iframeUrl.isNotNullOrBlank()) {
                    val htmlEncodedBody =
                        "<iframe src=\"$iframeUrl\" style=\"width:100%; height:100%; border:none;\"></iframe>".trimIndent()
                    CasinoGameHistoryDomainData.HtmlResult(htmlEncodedBody)
                } else {
                    // The exception is thrown inside mapSuccess so that the surrounding catch
                    // turns a missing or blank URL into DataResult.Error(Unit).
                    throw IllegalStateException("URL is null or blank")
                }
            }
        } catch (e: Exception) {
            DataResult.Error(Unit)
        }
    }

    private suspend fun getEvoResult(
        dataResult: DataResult<String, Unit>,
    ): DataResult<CasinoGameHistoryDomainData, Unit> {
        return try {
            // Evonet rendering skips device, session, player and casino identifiers and the link,
            // and inlines the data, result and participants containers.
            dataResult.mapSuccess { body ->
                val converter = JsonToHtmlConverter(
                    setOf(
                        "os",
                        "channel",
                        "playMode",
                        "sessionId",
                        "configOverlays",
                        "device",
                        "playerId",
                        "casinoSessionId",
                        "casinoId",
                        "uuid",
                        "link",
                    ),
                    setOf(
                        "data",
                        "result",
                        "participants",
                    )
                )
                val htmlEncodedBody = converter.convert(body)
                CasinoGameHistoryDomainData.HtmlResult(htmlEncodedBody)
            }
        } catch (e: Exception) {
            DataResult.Error(Unit)
        }
    }

    override suspend fun getHistory(
        gameId: String,
        casinoGameAggregator: CasinoGameAggregator,
        playerId: String,
        roundId: String,
        jurisdictionCode: String,
    ): DataResult<CasinoGameHistoryDomainData, Unit> {
        // The aggregator is sent to the API by its name, and the raw result is converted below
        // only after this call returns.
        val result = casinoGameHistoryRepository.gameHistory(
            gameId = gameId,
            aggregator = casinoGameAggregator.name,
            playerId = playerId,
            roundId = roundId,
            jurisdictionCode = jurisdictionCode,
        )

        // This when is an expression with no else branch, so it compiles only while it covers
        // every aggregator; a new aggregator therefore needs a branch here.
        val domainData = when (casinoGameAggregator) {
            CasinoGameAggregator.Web.IGT -> getIgtResult(result)
            CasinoGameAggregator.Web.EVONET -> getEvoResult(result)
            CasinoGameAggregator.Web.WHG,
            CasinoGameAggregator.Web.OGS,
            CasinoGameAggregator.Native.FBG,
            -> getGenericHtmlResult(result)

            // Boom is the only source whose conversion also depends on gameId.
            CasinoGameAggregator.Web.BOOM -> getBoomResult(result, gameId)
            CasinoGameAggregator.Web.DGC -> getDgcResult(result)
        }

        return domainData
    }
}
