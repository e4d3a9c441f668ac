/*
 * Bundles a bet slip message's text with its icon and type.
 */
package com.welbezo.shared.models.domain.bets

data class BetSlipMessages(
    val message: String,
    val icon: BetslipMessageIcon,
    val type: BetslipMessageType
)
