/*
 * Holds the betslip's tabs and the id of the selected tab.
 */
package com.welbezo.shared.feature.betslip.core.models

/**
 * Both fields have defaults, so it can be built without arguments.
 */
data class BetslipNavigationViewData(
    val tabs: List<BetslipTabCardViewData> = emptyList(),
    val selectedTabId: String = ""
)
