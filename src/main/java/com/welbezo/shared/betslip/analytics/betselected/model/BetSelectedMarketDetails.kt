/*
 * Market and selection fields for a bet selection, all required, with isMainLine the only value
 * that is not a string.
 */
package com.welbezo.shared.betslip.analytics.betselected.model

data class BetSelectedMarketDetails(
    val marketCode: String,
    val marketType: String,
    val marketId: String,
    val marketTitle: String,
    val isMainLine: Boolean,
    val selectionId: String,
    val selectionTitle: String
)
