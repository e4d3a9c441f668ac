/*
 * Groups everything the view needs to render an available lightning bet: metadata, stake input,
 * quick bets, wager button, actions, an optional switcher and the sheet contents.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.commonui.components.StakeInputViewData
import com.welbezo.shared.feature.betslip.core.models.BetslipActionViewData

/**
 * deleteAction and switcher may be null, and sheetData defaults to NoData, so no sheet is shown
 * unless a caller supplies one.
 */
data class LightningBetsAvailableViewData(
    val metadata: LightningBetsMetadata,
    val stakeInputViewData: StakeInputViewData,
    val stakeWithAction: StakeInputWithAction,
    val quickBets: LightningBetsQuickBets,
    val wagerButton: LightningBetsWagerButton,
    val actionViewData: BetslipActionViewData,
    val deleteAction: LightningBetsInputAction?,
    val switcher: LightningSwitcherViewData?,
    val sheetData: LightningBetsSheetData = LightningBetsSheetData.NoData,
)
