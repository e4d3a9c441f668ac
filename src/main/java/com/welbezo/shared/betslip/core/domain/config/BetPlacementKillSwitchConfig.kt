/*
 * Bet placement kill switch with a global flag plus event, market and selection ID lists; the
 * defaults block nothing.
 */
package com.welbezo.shared.betslip.core.domain.config

data class BetPlacementKillSwitchConfig(
    val globalBlock: Boolean = false,
    val blockedEventIds: List<String> = emptyList(),
    val blockedMarketIds: List<String> = emptyList(),
    val blockedSelectionIds: List<String> = emptyList()
)
