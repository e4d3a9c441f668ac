/*
 * Pairs a betslip tab with its bet count and the count data for all bets.
 */
package com.welbezo.shared.betslip.core.domain.models

import com.welbezo.shared.betslip.core.domain.manager.BetslipTab

data class DomainBetslipTab(
    val tab: BetslipTab,
    val numberOfBetsOnTab: Int,
    val allBetsCountData: AllBetsCountData
)
