/*
 * Value holder grouping selections, parlay, teaser and optional quick-bet data with the tab index.
 * isTeaserBet is set at construction, so copy() with another tab recomputes it.
 */
package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.betslip.model.QuickBetSelectionData
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayData
import com.welbezo.shared.betslipteaser.domain.model.TeasersData

data class BetslipInfoBuilder(
    val betslipData: List<SelectionBetslipData>,
    val parlayData: ParlayData,
    val teasersData: TeasersData,
    val quickBetData: QuickBetSelectionData?,
    val currentTab: Int,
) {
    // Tab index 1 is the teaser tab.
    val isTeaserBet = currentTab == 1
}
