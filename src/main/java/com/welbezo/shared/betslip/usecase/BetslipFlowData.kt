/*
 * Snapshot bundling betslip, parlay and teaser data with optional quick-bet data. The betslip flow
 * use case emits it and exposes it as state.
 */
package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.betslip.model.QuickBetSelectionData
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayData
import com.welbezo.shared.betslipteaser.domain.model.TeasersData

data class BetslipFlowData(
    val betslipData: BetslipData,
    val parlayData: ParlayData,
    val teasersData: TeasersData,
    val quickBetSelectionData: QuickBetSelectionData?
)
