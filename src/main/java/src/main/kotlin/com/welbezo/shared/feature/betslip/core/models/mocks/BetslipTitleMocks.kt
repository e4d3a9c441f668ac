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

/**
 * Header rows. All of them space their items by FIGMA_PADDING_SPACING_8.
 */
object BetslipTitleMocks {
    val straight =
        RowComponentViewData(
            contents =
                listOf(
                    asCircularTextViewDataForBetslipCount("1"),
                    asTextGroupViewDataForBetslipTitle("Betslip"),
                ),
            spaceBetweenItems = BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
        )
    /**
     * Differs from straight only in the count text, "3" instead of "1". The count is a literal and
     * is not derived from any legs.
     */
    val parlay =
        RowComponentViewData(
            contents =
                listOf(
                    asCircularTextViewDataForBetslipCount("3"),
                    asTextGroupViewDataForBetslipTitle("Betslip"),
                ),
            spaceBetweenItems = BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
        )
    /**
     * Title and balance subtitle stack in a column beside the count. Leading alignment keeps both
     * lines flush left.
     */
    val fullScreen =
        RowComponentViewData(
            contents =
                listOf(
                    asCircularTextViewDataForBetslipCount("3"),
                    ColumnComponentViewData(
                        contents =
                            listOf(
                                asTextGroupViewDataForBetslipTitle("Betslip"),
                                asTextGroupViewDataForBetslipHeaderSubtitle("Balance: $243.17"),
                            ),
                        horizontalAlignment = TextHorizontalAlignment.LEADING,
                    ),
                ),
            spaceBetweenItems = BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
        )
    /**
     * A 28.0 receipt icon replaces the count badge. The inner column sets no alignment, so it uses
     * the default, unlike fullScreen.
     */
    val receipt =
        RowComponentViewData(
            contents =
                listOf(
                    IconViewData.Local(
                        icon = CommonIcon.RECEIPT,
                        dimensions = IconDimensions(dimensions = 28.0),
                    ),
                    ColumnComponentViewData(
                        contents =
                            listOf(
                                asTextGroupViewDataForBetslipTitle("Receipt"),
                                asTextGroupViewDataForBetslipHeaderSubtitle("1 bet placed"),
                            ),
                    ),
                ),
            spaceBetweenItems = BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
        )
}
