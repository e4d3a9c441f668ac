/*
 * Holds one market's data as a plain value type for kotlinx.serialization, nesting its selections,
 * names and participant info as further types.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import com.welbezo.shared.models.domain.markets.ParticipantInfo
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional: a missing
 * key decodes to an empty string, an empty list, false or null instead of failing.
 */
@Serializable
data class MarketAtsSourceData(
    val fullPath: String = "",
    val id: String = "",
    val displayOrder: Int? = null,
    val name: String = "",
    val period: String = "",
    val selections: List<SelectionAtsSourceData> = emptyList(),
    val state: String? = null,
    val subtype: String = "",
    val type: String = "",
    val displayed: Boolean? = null,
    val line: Double? = null,
    val mostBalanced: Boolean? = null,
    val description: String? = null,
    val pricingSystem: String? = null,
    val names: NamesDataResponse? = null,
    val sameGameParlayEligible: Boolean = false,
    val microMarket: Boolean = false,
    val participantInfo: List<ParticipantInfo> = emptyList()
)
