/*
 * Carries the serializable request that identifies one game round; only transactionId may be null.
 */
package com.welbezo.shared.casinogamehistory

import kotlinx.serialization.Serializable

@Serializable
data class CasinoGameHistoryParams(
    val gameId: Int,
    val roundId: String,
    val transactionId: String?,
    val walletBalance: String,
    val jurisdictionCode: String
)
