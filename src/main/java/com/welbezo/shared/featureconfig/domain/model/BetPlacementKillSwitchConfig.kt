/*
 * Serializable bet-placement kill switch, holding a global Boolean plus separate event, market and
 * selection ID lists.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class BetPlacementKillSwitchConfig(
    val globalBlock: Boolean,
    val blockedEventIds: List<String>,
    val blockedMarketIds: List<String>,
    val blockedSelectionIds: List<String>,
)
