/*
 * Holds a streaming socket's betslip payload: selection details, standard bet combinations by bet
 * type, same-game parlay data by event, power parlay data and teasers.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to empty, so decoding tolerates absent keys; three properties read JSON
 * keys differing from their Kotlin names.
 */
@Serializable
data class StreamingSocketBetslipDataResponse(
    val selectionIdToDetails: Map<String, StreamingSocketSelectionItemDetails> = emptyMap(),
    @SerialName("betTypeToStandardBetOffers")
    val betTypeToStandardBetData: Map<String, List<StreamingSocketParlayCombination>> = emptyMap(),
    @SerialName("eventIdToSameGameParlayOffer")
    val eventIdToSameGameParlayData: Map<String, SpecialParlayData> = emptyMap(),
    @SerialName("powerParlayOffers")
    val powerParlayData: List<SpecialParlayData> = emptyList(),
    val teasers: List<StreamingSocketTeaserData> = emptyList()
)
