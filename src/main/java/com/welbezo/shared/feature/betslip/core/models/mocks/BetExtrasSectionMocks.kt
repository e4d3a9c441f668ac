package com.welbezo.shared.feature.betslip.core.models.mocks

import com.welbezo.shared.commonui.components.ColumnComponentViewData
import com.welbezo.shared.commonui.components.GreedySpacerViewData
import com.welbezo.shared.commonui.components.RowComponentVerticalAlignment
import com.welbezo.shared.commonui.components.RowComponentViewData
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.commonui.components.TextHorizontalAlignment
import com.welbezo.shared.commonui.components.asTextGroupViewDataForFanCash
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.models.BetslipDimensionConstants
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForSeeMoreOffers

/**
 * A singleton holding mocked objects related to the
 * Bet Offers section portion of a single or parlay bet card
 */
object BetExtrasSectionMocks {
    /**
     * A single top-aligned row with the trash can button, a long title and the odds
     */
    val justRows: RowComponentViewData =
        RowComponentViewData(
            listOf(
                trashCanButton,
                BetCardTitleMocks.long.copy(
                    weight = 1f
                ),
                BetslipOddsMocks.bigDefault
            ),
            BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
            verticalAlignment = RowComponentVerticalAlignment.TOP
        )

    /**
     * The inline profit boost followed by the fan cash and see-offers row
     */
    val default: ColumnComponentViewData =
        ColumnComponentViewData(
            listOf(
                BetOfferViewDataMocks.profitBoostInline,
                RowComponentViewData(
                    listOf(
                        TextGroupWithAction(
                            "2%".asTextGroupViewDataForFanCash(),
                            BetslipActionInput.ButtonSelected(
                                id = "fanCash"
                            )
                        ),
                        GreedySpacerViewData(),
                        TextGroupWithAction(
                            "See (3) offers".asTextGroupViewDataForSeeMoreOffers(),
                            BetslipActionInput.ButtonSelected(
                                id = "see-offers"
                            )
                        )
                    )
                )
            ),
            BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value
        )

    /**
     * A fully expanded section, leading-aligned
     */
    val expanded: ColumnComponentViewData =
        ColumnComponentViewData(
            listOf(
                BetOfferViewDataMocks.profitBoostInlineExpanded,
                RowComponentViewData(
                    listOf(
                        TextGroupWithAction(
                            "2%".asTextGroupViewDataForFanCash(),
                            BetslipActionInput.ButtonSelected(
                                id = "fanCash"
                            )
                        ),
                        GreedySpacerViewData(),
                        TextGroupWithAction(
                            "See (3) offers".asTextGroupViewDataForSeeMoreOffers(),
                            BetslipActionInput.ButtonSelected(
                                id = "see-offers"
                            )
                        )
                    )
                )
            ),
            BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
            horizontalAlignment = TextHorizontalAlignment.LEADING
        )

    /**
     * A section with an opt-in failure notification
     */
    val error: ColumnComponentViewData =
        ColumnComponentViewData(
            listOf(
                BetOfferViewDataMocks.profitBoostInline,
                NotificationBoxCardMocks.optInFailure,
                RowComponentViewData(
                    listOf(
                        TextGroupWithAction(
                            "2%".asTextGroupViewDataForFanCash(),
                            BetslipActionInput.ButtonSelected(
                                id = "fanCash"
                            )
                        ),
                        GreedySpacerViewData(),
                        TextGroupWithAction(
                            "See (3) offers".asTextGroupViewDataForSeeMoreOffers(),
                            BetslipActionInput.ButtonSelected(
                                id = "see-offers"
                            )
                        )
                    )
                )
            ),
            BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value
        )
}
