/*
 * Serializable win results: one entry per main hand, plus insurance and string-keyed side-bet
 * results, which may each be null, and an integer total.
 */
package com.welbezo.shared.casinogamehistory.domain.data.source.models

import kotlinx.serialization.Serializable

@Serializable
data class CasinoGameHistoryWinData(
    val mainHands: List<CasinoGameHistoryResultData>,
    val insurance: CasinoGameHistoryResultData?,
    val sideBets: Map<String, CasinoGameHistoryResultData>?,
    val total: Int,
)
