package com.welbezo.shared.transactions.domain.data.source.model

/**
 * Only walletBalance may be null; every other identifier must be supplied.
 */
data class GamePlaySummaryParams(
    val gameId: Int,
    val walletBalance: String?,
    val transactionId: String,
    val roundId: String,
    val jurisdictionCode: String,
)
