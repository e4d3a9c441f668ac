/*
 * Holds one numbered part of a bet, decoded with kotlinx.serialization, with its odds and the
 * selection, event, sport and market it refers to.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from the input: a missing line becomes 0.0, a missing
 * stat becomes an empty list, and the other defaulted properties become null.
 */
@Serializable
data class BetPartResponse(
    val id: Long,
    val partNo: Int,
    val odds: OddResponse,
    val oddsType: String,
    val selection: BetEntityResponse,
    val event: BetEntityResponse,
    val sport: BetEntityResponse,
    val market: BetEntityResponse,
    val eventTime: Long,
    val resultType: String,
    val competition: Competition?,
    val line: Double? = 0.0,
    val teaserAdjust: Double? = null,
    val stat: List<StatTrackerResponse> = emptyList(),
    val originalOdds: OddResponse? = null,
    val eventIsInplay: Boolean? = null,
    val competitorA: BetEntityResponse? = null,
    val competitorB: BetEntityResponse? = null,
)
