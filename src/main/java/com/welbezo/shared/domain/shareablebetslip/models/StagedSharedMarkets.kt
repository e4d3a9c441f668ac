/*
 * Holds the staged shared markets, a missing flag and an optional sharedFrom value that defaults
 * to null.
 */
package com.welbezo.shared.domain.shareablebetslip.models

data class StagedSharedMarkets(
    val sharedMarkets: List<com.welbezo.shared.domain.shareablebetslip.models.SharedMarket>,
    val isMissing: Boolean,
    val sharedFrom: String? = null
)
