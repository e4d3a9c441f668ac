package com.welbezo.shared.offers.model.mock

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupPadding
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.offers.model.BetOfferClientInput
import com.welbezo.shared.offers.model.BetOfferViewData
import com.welbezo.shared.offers.model.BetslipOffersScreenViewData

/**
 * Sample screen data built from fixed literals. Every offer and the apply button carry
 * BetOfferClientInput.None, so no entry can be told apart by its input.
 */
object BetslipOffersMocks {
    object BetslipOffersScreen {
        /**
         * BetslipOfferViewData here is the sibling mock object below, not a model type. Kotlin
         * initialises an object on first access, so its vals are ready here whatever the
         * declaration order. The list starts with noOffer, the only entry with isDefaultView set.
         */
        val fullScreen =
                BetslipOffersScreenViewData(
                    title =
                        TextItemViewData(
                            "Offers",
                            styleId = Typography.HEADLINE_H4,
                            colorStyleId = "#FFFFFF",
                        ),
                    description =
                        TextItemViewData(
                            "Offers cannot be combined. Limited to one offer per bet.",
                            styleId = Typography.P4,
                            colorStyleId = "#D9D9D9",
                        ),
                    offers =
                        listOf(
                            BetslipOfferViewData.noOffer,
                            BetslipOfferViewData.profitBoost,
                            BetslipOfferViewData.appliedProfitBoost,
                            BetslipOfferViewData.bonusBet,
                        ),
                    applyButton =
                        ButtonWithAction(
                            viewData =
                                ButtonViewData(
                                    id = "apply-button",
                                    text = "Apply",
                                    enabled = true,
                                    textColor = "#FFFFFF",
                                ),
                            action = BetOfferClientInput.None,
                        ),
                )
    }

    /**
     * Despite the name, this only holds sample BetOfferViewData values, one per visual state of an
     * offer row.
     */
    object BetslipOfferViewData {
        /**
         * Active profit boost: white headline, selected, no bottom-right label. "$10.00" stays
         * literal text because a Kotlin string template needs a letter, underscore or brace after
         * the dollar sign, and a digit follows here.
         */
        val profitBoost =
            BetOfferViewData(
                id = "profit-boost",
                headlineTitle =
                    TextItemViewData(
                        "NFL 50% Profit Boost",
                        styleId = Typography.P2_SemiBold,
                        colorStyleId = "#FFFFFF",
                    ),
                topRightView =
                    TextGroupViewData(
                        text =
                            TextItemViewData(
                                "Profit Boost",
                                styleId = Typography.P4_Strong,
                                colorStyleId = "#937BFE",
                            ),
                        imageData =
                            IconViewData.Local(
                                name = CommonIcon.PROFIT_BOOST_ROYAL,
                            ),
                        backgroundColors = listOf("#8C000000"),
                        padding =
                            TextGroupPadding(
                                horizontalPadding = 6.0,
                                verticalPadding = 1.0,
                            ),
                        horizontalSpacing = 2.0,
                    ),
                description =
                    TextItemViewData(
                        "Max $10.00 wager. 50% Profit Boost. Offer valid for Singles, SGPs and Parlays. Min Odds per Leg -500. ",
                        styleId = Typography.P4,
                        colorStyleId = "#D9D9D9",
                    ),
                footnote =
                    TextItemViewData(
                        text = "(Exp: 9/21/23)",
                        styleId = Typography.P4,
                        colorStyleId = "#D9D9D9",
                    ),
                bottomRightView = null,
                isSelected = true,
                isDefaultView = false,
                action = BetOfferClientInput.None,
            )

        /**
         * Same layout as profitBoost in its applied state. Headline, description and footnote
         * switch to #A6A6A6, and the badge becomes black on grey. bottomRightView shows "Applied",
         * and isSelected is false.
         */
        val appliedProfitBoost =
            BetOfferViewData(
                id = "applied-profit-boost",
                headlineTitle =
                    TextItemViewData(
                        "NFL 25% Profit Boost",
                        styleId = Typography.P2_SemiBold,
                        colorStyleId = "#A6A6A6",
                    ),
                topRightView =
                    TextGroupViewData(
                        text =
                            TextItemViewData(
                                "Profit Boost",
                                styleId = Typography.P4_Strong,
                                colorStyleId = "#000000",
                            ),
                        imageData =
                            IconViewData.Local(
                                name = CommonIcon.PROFIT_BOOST_BLACK,
                            ),
                        backgroundColors = listOf("#A6A6A6"),
                        padding =
                            TextGroupPadding(
                                horizontalPadding = 6.0,
                                verticalPadding = 1.0,
                            ),
                        horizontalSpacing = 2.0,
                    ),
                description =
                    TextItemViewData(
                        "Max $10.00 wager. 25% Profit Boost. Offer valid for Singles, SGPs and Parlays. Min Odds per Leg -500. ",
                        styleId = Typography.P4,
                        colorStyleId = "#A6A6A6",
                    ),
                footnote =
                    TextItemViewData(
                        text = "(Exp: 9/21/23)",
                        styleId = Typography.P4,
                        colorStyleId = "#A6A6A6",
                    ),
                bottomRightView =
                    TextItemViewData(
                        "Applied",
                        styleId = Typography.P4_Strong,
                        colorStyleId = "#FFFFFF",
                    ),
                isSelected = false,
                isDefaultView = false,
                action = BetOfferClientInput.None,
            )

        /**
         * description is null, so this row shows only the headline, badge and footnote. As in
         * profitBoost, "$10" is literal text because a digit follows the dollar sign.
         */
        val bonusBet =
            BetOfferViewData(
                id = "bonus-bet",
                headlineTitle =
                    TextItemViewData(
                        "$10 Bonus Bet",
                        styleId = Typography.P2_SemiBold,
                        colorStyleId = "#FFFFFF",
                    ),
                topRightView =
                    TextGroupViewData(
                        text =
                            TextItemViewData(
                                "Bonus Bet",
                                styleId = Typography.P4_Strong,
                                colorStyleId = "#000000",
                            ),
                        imageData =
                            IconViewData.Local(
                                name = CommonIcon.PROFIT_BOOST_BLACK,
                            ),
                        backgroundColors = listOf("#FFFFFF"),
                        padding =
                            TextGroupPadding(
                                horizontalPadding = 6.0,
                                verticalPadding = 1.0,
                            ),
                        horizontalSpacing = 2.0,
                    ),
                description = null,
                footnote =
                    TextItemViewData(
                        text = "(Exp: 9/23/23)",
                        styleId = Typography.P4,
                        colorStyleId = "#D9D9D9",
                    ),
                bottomRightView = null,
                isSelected = true,
                isDefaultView = false,
                action = BetOfferClientInput.None,
            )

        /**
         * Placeholder row with id "none". Every optional view is null, and isDefaultView is true,
         * marking it as the choice of applying no offer.
         */
        val noOffer =
            BetOfferViewData(
                id = "none",
                headlineTitle =
                    TextItemViewData(
                        "No offer",
                        styleId = Typography.P2_SemiBold,
                        colorStyleId = "#FFFFFF",
                    ),
                topRightView = null,
                description = null,
                footnote = null,
                bottomRightView = null,
                isSelected = true,
                isDefaultView = true,
                action = BetOfferClientInput.None,
            )
    }
}
