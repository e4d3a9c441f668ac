/*
 * Holds one event's data as a kotlinx-serializable value, with its markets, participants, names
 * and external ids carried in their own response types.
 */
package com.welbezo.shared.core.models

import kotlinx.serialization.Serializable

/**
 * Only id has no default, so input lacking it fails to decode; any other absent key falls back to
 * its default: empty text and lists, false flags, null for the optional fields, and true for
 * displayed.
 */
@Serializable
public data class EventAtsResponse(
    val id: String,
    val eventTime: Double = 0.0,
    val fullPath: String = "",
    val inplay: Boolean = false,
    val markets: List<MarketAtsResponse> = emptyList(),
    val name: String = "",
    val names: NamesDataResponse? = null,
    val offeredInplay: Boolean = false,
    val outright: Boolean = false,
    val participants: List<ParticipantAtsResponse> = emptyList(),
    val matchState: String? = null,
    val keyMarketCodes: List<String> = emptyList(),
    val sport: String = "",
    val state: String? = null,
    val description: String? = null,
    val displayed: Boolean = true,
    val matchFormat: String? = null,
    val compName: String? = null,
    val compId: String? = null,
    val isAwayAtHome: Boolean? = null,
    val externalIds: List<ExternalIdResponse> = emptyList(),
)
