/*
 * Only the page is required; widget, tab, sub-tab and prop market filter default to null.
 */
package com.welbezo.shared.betslip.analytics.betselected.model

data class BetSelectedSelectionContext(
    val selectedFromPage: String,
    val selectedFromWidget: String? = null,
    val selectedFromTab: String? = null,
    val selectedFromSubTab: String? = null,
    val topPropMarketFilter: String? = null
)
