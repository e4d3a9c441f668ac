package com.welbezo.shared.feature.betslip.core.models.loading

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.TextItemViewData

/**
 * View data for the betslip loading overlay: its text items and loading button
 */
data class BetslipLoadingOverlayViewData(
    val textItems: List<TextItemViewData>,
    val loadingButtonViewData: ButtonViewData = ButtonTemplates().loading()
)
