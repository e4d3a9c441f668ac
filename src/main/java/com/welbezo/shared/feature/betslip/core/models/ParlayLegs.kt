package com.welbezo.shared.feature.betslip.core.models

/**
 * Legs available to the parlay.
 */
data class ParlayLegs(
    /**
     * A list of the BetHeaders associated with individual in-parlay bets
     */
    val combinableLegs: List<BetHeader>,
    /**
     * Optional notification-box view data.
     */
    val notificationBoxViewData: BetslipNotificationBoxViewData? = null,
    /**
     * Legs that cannot be combined into the parlay.
     */
    val nonCombinableLegs: List<BetHeader> = emptyList(),
)
