/*
 * Describes one market decoded by kotlinx.serialization, with its selections, participant info and
 * display flags held as immutable fields.
 */
package com.welbezo.shared.core.models

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from the input decode to empty strings or lists, to
 * null, or to false for the two eligibility flags.
 */
@Serializable
data class MarketAtsResponse(
    val fullPath: String = "",
    val id: String = "",
    val displayOrder: Int? = null,
    val name: String = "",
    val period: String = "",
    val selection: List<SelectionAtsResponse> = emptyList(),
    val state: String? = null,
    val subtype: String = "",
    val type: String = "",
    val displayed: Boolean? = null,
    val line: Double? = null,
    val mostBalanced: Boolean? = null,
    val description: String? = null,
    val names: NamesDataResponse? = null,
    val sameGameParlayEligible: Boolean = false,
    val microMarket: Boolean = false,
    val participantInfo: List<AtsParticipantInfo> = emptyList()
)
