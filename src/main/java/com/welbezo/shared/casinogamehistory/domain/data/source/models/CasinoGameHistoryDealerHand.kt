/*
 * The dealer's cards from one game-history record and their sum, serializable.
 */
package com.welbezo.shared.casinogamehistory.domain.data.source.models

import kotlinx.serialization.Serializable

@Serializable
data class CasinoGameHistoryDealerHand(
    val cards: List<CasinoGameHistoryCard>,
    val sum: Int,
)
