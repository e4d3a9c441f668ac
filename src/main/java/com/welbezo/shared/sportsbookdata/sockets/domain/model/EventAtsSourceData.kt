/*
 * Holds one sporting event decoded with kotlinx.serialization: its timing, in-play flags, markets,
 * participants, competition details and external ids, with match state and match format each read
 * through their own serializer.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.model

import com.welbezo.shared.models.domain.markets.MatchFormat
import com.welbezo.shared.models.domain.markets.MatchFormatSerializer
import com.welbezo.shared.models.domain.markets.MatchState
import com.welbezo.shared.models.domain.markets.MatchStateSerializer
import kotlinx.serialization.Serializable

/**
 * Every property except id has a default, so input lacking those keys still decodes while input
 * without id fails; displayed defaults to true, unlike the other flags, which default to false.
 */
@Serializable
data class EventAtsSourceData(
    val id: String,
    val eventTime: String = "",
    val fullPath: String = "",
    val inplay: Boolean = false,
    val markets: List<MarketAtsSourceData> = emptyList(),
    val name: String = "",
    val names: NamesDataResponse? = null,
    val offeredInplay: Boolean = false,
    val description: String? = null,
    val keyMarketCodes: List<String> = emptyList(),
    val outright: Boolean = false,
    val participants: List<ParticipantAtsSourceData> = emptyList(),
    @Serializable(with = MatchStateSerializer::class)
    val simpleMatchState: MatchState? = null,
    val sport: String = "",
    val state: String? = null,
    val displayed: Boolean = true,
    @Serializable(with = MatchFormatSerializer::class)
    val matchFormat: MatchFormat? = null,
    val compId: String? = null, // Competition id
    val isAwayAtHome: Boolean? = null,
    val compName: String? = null, // Competition name
    val externalIds: List<ExternalIdSource> = emptyList()
)
