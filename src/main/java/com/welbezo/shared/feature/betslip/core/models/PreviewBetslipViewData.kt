package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData

/**
 * Data used to populate the preview betslip.
 */
public data class PreviewBetslipViewData(
    val betCount: TextItemViewData,
    val title: TextItemViewData,
    val subtitle: TextItemViewData? = null,
    val betslipInfo: TextItemViewData? = null,
    val oddsStatusViewData: OddsStatusViewData? = null,
    val betslipTransitionState: BetslipCardsTransitionState,
    val fancashViewData: TextGroupViewData? = null,
)
