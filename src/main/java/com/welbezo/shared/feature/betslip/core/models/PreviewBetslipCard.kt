package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput

/**
 * Preview card for the betslip. Only the subtitle may be null; delete, tap and visible actions are
 * always required.
 */
data class PreviewBetslipCard(
    val id: String,
    val betCount: TextItemViewData,
    val title: TextGroupViewData,
    val previewTitle: TextGroupRowViewData,
    val subtitle: TextGroupRowViewData?,
    val deleteAction: BetslipActionInput,
    val tapAction: BetslipActionInput,
    val visibleAction: BetslipActionInput,
)
