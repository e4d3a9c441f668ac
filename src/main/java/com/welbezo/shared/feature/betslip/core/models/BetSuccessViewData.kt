/*
 * Groups a bet success view's header row, summary column, list of MyBetsCardViewData and footer
 * column.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.cards.models.MyBetsCardViewData
import com.welbezo.shared.commonui.components.ColumnComponentViewData
import com.welbezo.shared.commonui.components.RowComponentViewData

/**
 * Background color is a hex string that defaults to #121212 unless overridden.
 */
data class BetSuccessViewData(
    val betslipHeader: RowComponentViewData,
    val summary: ColumnComponentViewData,
    val myBetsCards: List<MyBetsCardViewData>,
    val footer: ColumnComponentViewData,
    val backgroundColor: String = "#121212",
)
