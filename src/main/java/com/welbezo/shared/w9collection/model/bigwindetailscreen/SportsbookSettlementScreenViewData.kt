/*
 * Carries everything the loaded settlement screen shows. Casino data, settlement rows, summary and
 * both buttons may be null, while the title, winnings, timeline and footer list are always
 * supplied.
 */
package com.welbezo.shared.w9collection.model.bigwindetailscreen

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.w9collection.provider.SportsbookSettlementScreenInputActions

data class SportsbookSettlementScreenViewData(
    val navigationButton: SportsBookSettlementNavigationButton,
    val title: TextItemViewData,
    val casinoGameData: CasinoGameData?,
    val winningsContentViewData: WinningsContentViewData,
    val betTimelineViewData: TimelineViewData,
    val settlementViewData: SettlementViewData?,
    val settlementSummaryViewData: SettlementSummaryViewData?,
    val reviewButton: ButtonWithAction<SportsbookSettlementScreenInputActions>?,
    val contactSupportButton: ButtonWithAction<SportsbookSettlementScreenInputActions>?,
    val footerInfo: List<TextItemViewData>
)
