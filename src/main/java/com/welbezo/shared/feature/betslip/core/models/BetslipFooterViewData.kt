package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.ButtonViewData

/**
 * View data for the footer section
 * Contains all UI data needed for rendering footer elements
 */
data class BetslipFooterViewData(
    val buttonsViewData: List<ButtonViewData> = emptyList(),
) {
}
