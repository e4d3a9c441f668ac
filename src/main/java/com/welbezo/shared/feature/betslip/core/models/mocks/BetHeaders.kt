/*
 * Builds fixed mock bet-header view data for the betslip. Each header is a column of rows. The
 * first row holds a trash can button, a bet title, a greedy spacer and an odds or status element.
 * Most headers follow it with a metadata row pushed in by a 24.0 spacer. Every value is declared
 * without an initializer and assigned once in the init block when the object is first accessed.
 * The variants share one skeleton and swap one or two pieces taken from the other mock objects.
 */
package com.welbezo.shared.feature.betslip.core.models.mocks

import com.welbezo.shared.commonui.components.ColumnComponentViewData
import com.welbezo.shared.commonui.components.GreedySpacerViewData
import com.welbezo.shared.commonui.components.RowComponentVerticalAlignment
import com.welbezo.shared.commonui.components.RowComponentViewData
import com.welbezo.shared.commonui.components.SpacerViewData
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.commonui.components.TextHorizontalAlignment
import com.welbezo.shared.commonui.components.asTextGroupViewDataForFanCash
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForSeeMoreOffers
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForSuspendedClosed
import com.welbezo.shared.feature.betslip.core.models.BetslipDimensionConstants
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForBetslipRightTitleParlay

/**
 * Each val below is assigned exactly once in init. Adding a header means adding both the
 * declaration here and an assignment there, or the object will not compile.
 */
object BetHeaders {
    /**
     * Same skeleton as default, but its first row is centred vertically instead of top-aligned. It
     * also carries stake increments, an inline profit boost offer and a footer row.
     */
    val straightLive: ColumnComponentViewData

    /**
     * Identical to straightDecrease except for the odds element, which is lowIncrease instead of
     * lowDecrease.
     */
    val straightIncrease: ColumnComponentViewData

    val straightDecrease: ColumnComponentViewData

    /**
     * Replaces the odds element with the text SUSPENDED in the suspended/closed style. The rest
     * matches straightClosed.
     */
    val straightSuspended: ColumnComponentViewData

    val straightClosed: ColumnComponentViewData

    /**
     * straightClosed with incrementInputsSection appended as a third child, so a closed bet still
     * shows stake buttons.
     */
    val straightClosedCard: ColumnComponentViewData

    /**
     * Uses moneyLineLongMetadata in the second row and keeps the default title and odds, to
     * exercise wrapping of a long metadata line.
     */
    val straightLongMetadata: ColumnComponentViewData
    /**
     * Swaps in the long title and bigDefault odds, so the first row holds both a wide title and a
     * wide odds element.
     */
    val straightLongTitle: ColumnComponentViewData
    /**
     * Baseline header that the straight variants are built from. It differs from them in its
     * explicit column arguments.
     */
    val default: ColumnComponentViewData
    /**
     * Single-row header for a parlay with no trash can and no metadata row. The leading element is
     * the text 2 Leg in the parlay right-title style.
     */
    val parlayDefault: ColumnComponentViewData

    init {
        // The 4.0 column argument is passed only here, and LEADING horizontal alignment only here
        // and in straightLive. Every other header falls back to ColumnComponentViewData's defaults
        // for both. Every header's first row passes FIGMA_PADDING_SPACING_8 as its second
        // argument.
        default = ColumnComponentViewData(
            listOf(
                RowComponentViewData(
                    listOf(
                        trashCanButton,
                        BetCardTitleMocks.moneyline,
                        GreedySpacerViewData(),
                        BetslipOddsMocks.lowDefault
                    ),
                    BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
                    verticalAlignment = RowComponentVerticalAlignment.TOP
                ),
                RowComponentViewData(
                    listOf(
                        SpacerViewData(24.0),
                        BetslipMetadataMocks.moneyLine
                    )
                ),
            ),
            4.0,
            horizontalAlignment = TextHorizontalAlignment.LEADING
        )

        // The footer row places a 2% fan-cash group before the greedy spacer and a See (3) offers
        // group after it. Both are bound to BetslipActionInput.NoAction, so tapping either
        // dispatches no real action. The offers count is fixed text, not derived from any offer
        // data.
        straightLive = ColumnComponentViewData(
            listOf(
                RowComponentViewData(
                    listOf(
                        trashCanButton,
                        BetCardTitleMocks.moneyline,
                        GreedySpacerViewData(),
                        BetslipOddsMocks.lowDefault
                    ),
                    BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
                    verticalAlignment = RowComponentVerticalAlignment.CENTER
                ),
                RowComponentViewData(
                    listOf(
                        SpacerViewData(24.0),
                        BetslipMetadataMocks.moneyLineLive
                    )
                ),
                BetInputSectionMocks.incrementInputsSection,
                BetOfferViewDataMocks.profitBoostInline,
                RowComponentViewData(
                    listOf(
                        TextGroupWithAction(
                            "2%".asTextGroupViewDataForFanCash(),
                            BetslipActionInput.NoAction
                        ),
                        GreedySpacerViewData(),
                        TextGroupWithAction(
                            "See (3) offers".asTextGroupViewDataForSeeMoreOffers(),
                            BetslipActionInput.NoAction
                        )
                    )
                )
            ),
            horizontalAlignment = TextHorizontalAlignment.LEADING
        )

        // Both rows match default except the odds mock, and no column arguments are passed.
        straightIncrease = ColumnComponentViewData(
            listOf(
                RowComponentViewData(
                    listOf(
                        trashCanButton,
                        BetCardTitleMocks.moneyline,
                        GreedySpacerViewData(),
                        BetslipOddsMocks.lowIncrease
                    ),
                    BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
                    verticalAlignment = RowComponentVerticalAlignment.TOP
                ),
                RowComponentViewData(
                    listOf(
                        SpacerViewData(24.0),
                        BetslipMetadataMocks.moneyLine
                    )
                ),
            )
        )

        // Mirrors straightIncrease with lowDecrease odds. Keep the two in step if the shared rows
        // change.
        straightDecrease = ColumnComponentViewData(
            listOf(
                RowComponentViewData(
                    listOf(
                        trashCanButton,
                        BetCardTitleMocks.moneyline,
                        GreedySpacerViewData(),
                        BetslipOddsMocks.lowDecrease
                    ),
                    BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
                    verticalAlignment = RowComponentVerticalAlignment.TOP
                ),
                RowComponentViewData(
                    listOf(
                        SpacerViewData(24.0),
                        BetslipMetadataMocks.moneyLine
                    )
                ),
            )
        )

        // The status text sits where odds sit in other headers, after the greedy spacer. Its label
        // is a literal passed to asTextGroupViewDataForSuspendedClosed.
        straightSuspended = ColumnComponentViewData(
            listOf(
                RowComponentViewData(
                    listOf(
                        trashCanButton,
                        BetCardTitleMocks.moneyline,
                        GreedySpacerViewData(),
                        "SUSPENDED".asTextGroupViewDataForSuspendedClosed(),
                    ),
                    BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
                    verticalAlignment = RowComponentVerticalAlignment.TOP
                ),
                RowComponentViewData(
                    listOf(
                        SpacerViewData(24.0),
                        BetslipMetadataMocks.moneyLine
                    )
                ),
            )
        )

        // Built from the same extension as straightSuspended, with the label CLOSED.
        straightClosed = ColumnComponentViewData(
            listOf(
                RowComponentViewData(
                    listOf(
                        trashCanButton,
                        BetCardTitleMocks.moneyline,
                        GreedySpacerViewData(),
                        "CLOSED".asTextGroupViewDataForSuspendedClosed(),
                    ),
                    BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
                    verticalAlignment = RowComponentVerticalAlignment.TOP
                ),
                RowComponentViewData(
                    listOf(
                        SpacerViewData(24.0),
                        BetslipMetadataMocks.moneyLine
                    )
                ),
            )
        )

        // The appended incrementInputsSection is the same shared instance used by straightLive.
        straightClosedCard = ColumnComponentViewData(
            listOf(
                RowComponentViewData(
                    listOf(
                        trashCanButton,
                        BetCardTitleMocks.moneyline,
                        GreedySpacerViewData(),
                        "CLOSED".asTextGroupViewDataForSuspendedClosed(),
                    ),
                    BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
                    verticalAlignment = RowComponentVerticalAlignment.TOP
                ),
                RowComponentViewData(
                    listOf(
                        SpacerViewData(24.0),
                        BetslipMetadataMocks.moneyLine
                    )
                ),
                BetInputSectionMocks.incrementInputsSection
            )
        )

        // Only the metadata element differs from the top-aligned default layout.
        straightLongMetadata = ColumnComponentViewData(
            listOf(
                RowComponentViewData(
                    listOf(
                        trashCanButton,
                        BetCardTitleMocks.moneyline,
                        GreedySpacerViewData(),
                        BetslipOddsMocks.lowDefault
                    ),
                    BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
                    verticalAlignment = RowComponentVerticalAlignment.TOP
                ),
                RowComponentViewData(
                    listOf(
                        SpacerViewData(24.0),
                        BetslipMetadataMocks.moneyLineLongMetadata
                    )
                ),
            )
        )

        // Pairs BetCardTitleMocks.long with bigDefault odds, while the metadata row stays the
        // ordinary moneyLine.
        straightLongTitle = ColumnComponentViewData(
            listOf(
                RowComponentViewData(
                    listOf(
                        trashCanButton,
                        BetCardTitleMocks.long,
                        GreedySpacerViewData(),
                        BetslipOddsMocks.bigDefault
                    ),
                    BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
                    verticalAlignment = RowComponentVerticalAlignment.TOP
                ),
                RowComponentViewData(
                    listOf(
                        SpacerViewData(24.0),
                        BetslipMetadataMocks.moneyLine
                    )
                ),
            )
        )

        // Has no trash can button and no second row. The 2 Leg label and bigDefault odds are
        // separated by the greedy spacer.
        parlayDefault = ColumnComponentViewData(
            listOf(
                RowComponentViewData(
                    listOf(
                        "2 Leg".asTextGroupViewDataForBetslipRightTitleParlay(),
                        GreedySpacerViewData(),
                        BetslipOddsMocks.bigDefault
                    ),
                    BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
                    verticalAlignment = RowComponentVerticalAlignment.TOP
                ),
            )
        )
    }
}
