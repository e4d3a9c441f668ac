/*
 * Builds fixed sample view data for a profit-boost offer card on a betslip, in a collapsed and an
 * expanded form. Both cards are columns of rows whose items combine the title from
 * OfferTitleMocks, odds text, greedy spacers and a toggle from the nested OfferActionMocks. The
 * expanded card also pulls the details button from OfferMetadataMocks. Kotlin builds each value
 * once, when its object is first accessed, so every reader shares the same instances and nothing
 * changes afterwards.
 */
package com.welbezo.shared.feature.betslip.core.models.mocks

import com.welbezo.shared.commonui.components.BorderViewData
import com.welbezo.shared.commonui.components.ColumnComponentViewData
import com.welbezo.shared.commonui.components.ContainerViewData
import com.welbezo.shared.commonui.components.GreedySpacerViewData
import com.welbezo.shared.commonui.components.RowComponentViewData
import com.welbezo.shared.commonui.components.SpacerViewData
import com.welbezo.shared.commonui.components.TextHorizontalAlignment
import com.welbezo.shared.commonui.model.AccountOfferType
import com.welbezo.shared.feature.betslip.core.models.BetslipCardOfferAction
import com.welbezo.shared.feature.betslip.core.models.BetslipDimensionConstants
import com.welbezo.shared.feature.betslip.core.models.ToggleViewData
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForBetslipOdds
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForInteractiveOfferStatus
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForOffersDescription
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForOffersExpiration

/**
 * The nested OfferActionMocks is its own object, so its toggles are built when first read,
 * including when these card values read them.
 */
object BetOfferViewDataMocks {

    /**
     * Collapsed card with a single row. The GreedySpacerViewData takes the leftover width, which
     * pushes the "Opt in" status text and the off toggle to the far end of the row. Its border
     * width is 0.0, while the expanded card uses 2.0 with the same border color. This card sets no
     * column spacing or alignment, so those keep the ColumnComponentViewData defaults.
     */
    val profitBoostInline =
        ColumnComponentViewData(
            items = listOf(
                RowComponentViewData(
                    items = listOf(
                        OfferTitleMocks.profitBoost,
                        "+500".asTextGroupViewDataForBetslipOdds(),
                        GreedySpacerViewData(),
                        "Opt in".asTextGroupViewDataForInteractiveOfferStatus(),
                        OfferActionMocks.toggleOff,
                    ),
                    spacing = BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
                ),
            ),
            container = ContainerViewData(
                borderViewData =
                    BorderViewData(
                        color = "#26FFFFFF",
                        width = 0.0,
                        radius = BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
                    ),
                verticalInset = BetslipDimensionConstants.FIGMA_PADDING_SPACING_10.value,
                backgroundColor = "#0DFFFFFF",
                horizontalInset = BetslipDimensionConstants.FIGMA_PADDING_SPACING_12.value,
            ),
        )
    /**
     * Expanded card. The title row drops the "Opt in" text and shows the on toggle. Two more rows
     * follow, each starting with a 16.0 spacer so the description and expiration sit indented
     * below the title. The description text matches OfferMetadataMocks.profitBoost but is built
     * here again rather than reused. The expiration row ends with the shared details button,
     * placed after a greedy spacer. Column spacing and LEADING alignment are set only on this
     * card.
     */
    val profitBoostInlineExpanded =
        ColumnComponentViewData(
            items = listOf(
                RowComponentViewData(
                    items = listOf(
                        OfferTitleMocks.profitBoost,
                        "+500".asTextGroupViewDataForBetslipOdds(),
                        GreedySpacerViewData(),
                        OfferActionMocks.toggleOn,
                    ),
                    spacing = BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
                ),
                RowComponentViewData(
                    items = listOf(
                        SpacerViewData(16.0),
                        "Max $10.00 wager. 50% Profit Boost.".asTextGroupViewDataForOffersDescription(),
                    ),
                ),
                RowComponentViewData(
                    items = listOf(
                        SpacerViewData(16.0),
                        "Exp: 9/21/23".asTextGroupViewDataForOffersExpiration(),
                        GreedySpacerViewData(),
                        OfferMetadataMocks.DetailsButton.default,
                    ),
                ),
            ),
            container =
                ContainerViewData(
                    borderViewData =
                        BorderViewData(
                            color = "#26FFFFFF",
                            width = 2.0,
                            radius = 8.0,
                        ),
                    verticalInset = BetslipDimensionConstants.FIGMA_PADDING_SPACING_10.value,
                    backgroundColor = "#0DFFFFFF",
                    horizontalInset = BetslipDimensionConstants.FIGMA_PADDING_SPACING_12.value,
                ),
            spacing = BetslipDimensionConstants.FIGMA_PADDING_SPACING_8.value,
            horizontalAlignment = TextHorizontalAlignment.LEADING,
        )

    /**
     * Toggle actions for the cards above, kept in a nested object so both cards reference the same
     * instances.
     */
    object OfferActionMocks {
        // Off state. Its ToggleOffer payload is identical to the one in toggleOn (same ids and
        // BONUS_BET type), so the two differ only in the toggleOn flag.
        val toggleOff =
            ToggleViewData<BetslipCardOfferAction>(
                toggleOn = false,
                toggleAction =
                    BetslipCardOfferAction.ToggleOffer(
                        betslipId = "",
                        offerId = "",
                        offerType = AccountOfferType.BONUS_BET,
                    ),
            )
        // On state, used only by the expanded card.
        val toggleOn =
            ToggleViewData<BetslipCardOfferAction>(
                toggleOn = true,
                toggleAction =
                    BetslipCardOfferAction.ToggleOffer(
                        betslipId = "",
                        offerId = "",
                        offerType = AccountOfferType.BONUS_BET,
                    ),
            )
    }
}
