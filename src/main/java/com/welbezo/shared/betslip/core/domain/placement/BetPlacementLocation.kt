/*
 * Names the betslip surface from which a bet placement starts.
 */
package com.welbezo.shared.betslip.core.domain.placement

enum class BetPlacementLocation {
    FULL_SCREEN,
    QUICK_BET,
    LIGHTNING_BETS,
}
