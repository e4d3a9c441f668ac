package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

/** A single part of a bet. */
@Serializable
data class BetPart(
    val partNo: Int,
    val selectionId: String,
    val oddsType: String = "",
    val odds: Odd = Odd(0.0),
    val originalOdds: Odd? = null,
    val period: String = "",
    val line: Double? = null,
    val isMostBalanced: Boolean = false,
    val teaserAdjust: Double = 0.0,
)
