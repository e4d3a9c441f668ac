/*
 * Keeps a required current bet alongside nullable previous and next bets.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.betslip.core.domain.models.AvailableBet

data class OverlayBetNavigation(
    val previousBet: AvailableBet?,
    val currentBet: AvailableBet,
    val nextBet: AvailableBet?,
)
