package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.ContainerViewData
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput

/**
 * Complete data required to render betslip cards screen
 */
data class BetslipCardsScreenData(
    val topBar: BetslipTopBarData,
    val navigation: BetslipNavigationViewData,
    val content: BetslipCardsContent,
    val footerSection: BetslipFooterSection,
    val dismissAction: BetslipActionInput,
    val container: ContainerViewData = ContainerViewData(
        backgroundColor = "#121212"
    )
)
