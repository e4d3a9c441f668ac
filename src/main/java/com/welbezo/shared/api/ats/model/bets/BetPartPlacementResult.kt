/*
 * Holds the placement details of one bet part as a kotlinx-serializable value, with four required
 * descriptive fields and optional odds, price, line and ids.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

/**
 * Each nullable field defaults to null, so decoding accepts input that leaves it out.
 */
@Serializable
data class BetPartPlacementResult(
    val eventName: String,
    val eventTime: Long,
    val selectionName: String,
    val marketName: String,
    val newOdds: OddResponse? = null,
    val newTotalPrice: Double? = null,
    val newLine: Double? = null,
    val selectionId: Long? = null,
    val marketId: Long? = null,
    val originalSelectionId: Long? = null,
    val originalMarketId: Long? = null,
)
