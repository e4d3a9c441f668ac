/*
 * Holds one bet's integer fields and insured flag, serializable with kotlinx.serialization, with
 * side bets keyed by string.
 */
package com.welbezo.shared.casinogamehistory.domain.data.source.models

import kotlinx.serialization.Serializable

@Serializable
data class CasinoGameHistoryBetData(
    val mainBet: Int,
    val splitCount: Int,
    val insured: Boolean,
    val sideBets: Map<String, Int>,
    val total: Int
)
