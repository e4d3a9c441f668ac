/*
 * Immutable view data for a bet's header in the betslip, pairing display text with swipe, tap and
 * delete actions.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.IconViewDataWithAction
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput

/**
 * Only title and oddsStatus are non-null; metadata, marketNotes and deleteIcon default to null.
 */
data class BetHeader(
    val title: TextGroupRowViewData,
    val subtitle: TextGroupViewData?,
    val metadata: TextGroupRowViewData? = null,
    val marketNotes: TextGroupViewData? = null,
    val oddsStatus: TextGroupRowViewData,
    val swipeAction: BetslipActionInput?,
    val tapAction: BetslipActionInput?,
    val deleteIcon: IconViewDataWithAction<BetslipActionInput>? = null
)
