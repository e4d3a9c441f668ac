/*
 * Holds the betslip items offered as lightning bets.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.betslip.core.domain.models.DomainBetItem

internal data class AvailableLightningBets(
    val betslipItems: List<DomainBetItem>
)
