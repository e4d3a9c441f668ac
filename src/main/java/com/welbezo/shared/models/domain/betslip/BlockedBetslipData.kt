/*
 * Carries a global block flag plus the blocked event, market and selection ids.
 */
package com.welbezo.shared.models.domain.betslip

data class BlockedBetslipData(
    val globalBlock: Boolean,
    val blockedEventIds: List<String>,
    val blockedMarketIds: List<String>,
    val blockedSelectionIds: List<String>
)
