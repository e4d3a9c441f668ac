/*
 * Builds sample betslip header rows that place a circular count badge or an icon before a title.
 * The straight and parlay rows differ only in their count text. The fullScreen and receipt rows
 * replace the single title with a nested column that stacks a title above a subtitle. Every row
 * spaces its items with FIGMA_PADDING_SPACING_8.
 */
package com.welbezo.shared.feature.betslip.core.models.mocks

import com.welbezo.shared.commonui.components.ColumnComponentViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.RowComponentViewData
import com.welbezo.shared.commonui.components.TextHorizontalAlignment
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.feature.betslip.core.models.BetslipDimensionConstants
import com.welbezo.shared.feature.betslip.core.models.asCircularTextViewDataForBetslipCount
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForBetslipHeaderSubtitle
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForBetslipTitle

object BetslipTitleMocks {
    /**
     * Count badge "1" followed by the title.
     */
    val straight =
        RowComponentViewData(
            items =
                listOf(
                    "1".asCircularTextViewDataForBetslipCount(),
                    "Betslip".asTextGroupViewDataForBetslipTitle(),
                ),
            spacing = BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
        )
    /**
     * Identical to straight except the badge text is "3".
     */
    val parlay =
        RowComponentViewData(
            items =
                listOf(
                    "3".asCircularTextViewDataForBetslipCount(),
                    "Betslip".asTextGroupViewDataForBetslipTitle(),
                ),
            spacing = BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
        )
    /**
     * Title and balance subtitle sit in a nested column with LEADING alignment, so both lines
     * start at the same edge. The badge stays outside that column at the start of the row.
     */
    val fullScreen =
        RowComponentViewData(
            items =
                listOf(
                    "3".asCircularTextViewDataForBetslipCount(),
                    ColumnComponentViewData(
                        items =
                            listOf(
                                "Betslip".asTextGroupViewDataForBetslipTitle(),
                                "Balance: $243.17".asTextGroupViewDataForBetslipHeaderSubtitle(),
                            ),
                        horizontalAlignment = TextHorizontalAlignment.LEADING,
                    ),
                ),
            spacing = BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
        )
    /**
     * Replaces the count badge with a local receipt icon sized 28.0. The inner column passes no
     * alignment, unlike fullScreen, so it keeps the ColumnComponentViewData default.
     */
    val receipt =
        RowComponentViewData(
            items =
                listOf(
                    IconViewData.Local(
                        icon = CommonIcon.RECEIPT,
                        dimensions = IconDimensions(size = 28.0),
                    ),
                    ColumnComponentViewData(
                        items =
                            listOf(
                                "Receipt".asTextGroupViewDataForBetslipTitle(),
                                "1 bet placed".asTextGroupViewDataForBetslipHeaderSubtitle(),
                            ),
                    ),
                ),
            spacing = BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
        )
}
