/*
 * Fixed sample data for the betslip offers screen, built from shared view-data types with
 * hard-coded text, colours and typography. BetslipOffersScreen.fullScreen assembles one screen
 * from the four rows held in BetslipOfferViewData, so editing a row also changes the screen. Both
 * nested objects hold only vals and are initialised once, on first access, so every reader gets
 * the same instances. Every row and the Apply button carry BetOfferClientInput.None as their
 * action.
 */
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
 * Holds two nested objects rather than plain vals, so callers reach data by path, such as
 * BetslipOffersMocks.BetslipOfferViewData.profitBoost. The nested name BetslipOfferViewData
 * clashes with no import here, because the model type is named BetOfferViewData.
 */
object BetslipOffersMocks {
    /**
     * fullScreen puts the title in white HEADLINE_H4 and the subtitle in P4 #D9D9D9, the same grey
     * used for the enabled rows' descriptions. The offers list keeps display order: noOffer,
     * profitBoost, appliedProfitBoost, bonusBet. The Apply button is built directly with
     * ButtonViewData, with id "apply-button" and isActive = true, and its action is
     * BetOfferClientInput.None, the same input each row carries.
     */
    object BetslipOffersScreen {
        /**
         * BetslipOfferViewData here is the sibling mock object below, not a model type. Kotlin
         * initialises an object on first access, so its vals are ready here whatever the
         * declaration order. The list starts with noOffer, the choice of applying no offer.
         */
        val fullScreen =
                BetslipOffersScreenViewData(
                    title =
                        TextItemViewData(
                            "Offers",
                            typography = Typography.HEADLINE_H4,
                            textColor = "#FFFFFF",
                        ),
                    subtitle =
                        TextItemViewData(
                            "Offers cannot be combined. Limited to one offer per bet.",
                            typography = Typography.P4,
                            textColor = "#D9D9D9",
                        ),
                    offers =
                        listOf(
                            BetslipOfferViewData.noOffer,
                            BetslipOfferViewData.profitBoost,
                            BetslipOfferViewData.appliedProfitBoost,
                            BetslipOfferViewData.bonusBet,
                        ),
                    button =
                        ButtonWithAction(
                            button =
                                ButtonViewData(
                                    id = "apply-button",
                                    primary = "Apply",
                                    isActive = true,
                                    primaryColor = "#FFFFFF",
                                ),
                            action = BetOfferClientInput.None,
                        ),
                )
    }

    /**
     * Four BetOfferViewData rows. The three rows with a chip share one chip layout: a
     * TextGroupPadding of 6 leading and trailing and 1 top and bottom, plus 2 between icon and
     * text. Only the colours, icon and label differ between them. Text such as "Max $10.00" stays
     * literal, because a Kotlin string template needs a letter or a brace after $, and here a
     * digit follows.
     */
    object BetslipOfferViewData {
        /**
         * Enabled, selected profit-boost row: a white P2_SemiBold title, and a chip with #937BFE
         * label text and the PROFIT_BOOST_ROYAL icon over a one-entry background colour list.
         * Below it sit a P4 description and an expiration footnote, both in #D9D9D9. The
         * description string ends with a space, kept as written. rightText is null, so this row
         * has no right-side label, unlike appliedProfitBoost.
         */
        val profitBoost =
            BetOfferViewData(
                id = "profit-boost",
                title =
                    TextItemViewData(
                        "NFL 50% Profit Boost",
                        typography = Typography.P2_SemiBold,
                        textColor = "#FFFFFF",
                    ),
                betOfferChip =
                    TextGroupViewData(
                        text =
                            TextItemViewData(
                                "Profit Boost",
                                typography = Typography.P4_Strong,
                                textColor = "#937BFE",
                            ),
                        startIcon =
                            IconViewData.Local(
                                icon = CommonIcon.PROFIT_BOOST_ROYAL,
                            ),
                        backgroundColors = listOf("#8C000000"),
                        backgroundPadding =
                            TextGroupPadding(
                                leading = 6.0,
                                trailing = 6.0,
                                top = 1.0,
                                bottom = 1.0,
                            ),
                        iconTextPadding = 2.0,
                    ),
                description =
                    TextItemViewData(
                        "Max $10.00 wager. 50% Profit Boost. Offer valid for Singles, SGPs and Parlays. Min Odds per Leg -500. ",
                        typography = Typography.P4,
                        textColor = "#D9D9D9",
                    ),
                expirationString =
                    TextItemViewData(
                        text = "(Exp: 9/21/23)",
                        typography = Typography.P4,
                        textColor = "#D9D9D9",
                    ),
                rightText = null,
                isSelected = true,
                isEnabled = true,
                action = BetOfferClientInput.None,
            )

        /**
         * Same layout as profitBoost in its applied state. Headline, description and footnote
         * switch to #A6A6A6, and the badge becomes black on grey. rightText shows "Applied",
         * and isSelected is false.
         */
        val appliedProfitBoost =
            BetOfferViewData(
                id = "applied-profit-boost",
                title =
                    TextItemViewData(
                        "NFL 25% Profit Boost",
                        typography = Typography.P2_SemiBold,
                        textColor = "#A6A6A6",
                    ),
                betOfferChip =
                    TextGroupViewData(
                        text =
                            TextItemViewData(
                                "Profit Boost",
                                typography = Typography.P4_Strong,
                                textColor = "#000000",
                            ),
                        startIcon =
                            IconViewData.Local(
                                icon = CommonIcon.PROFIT_BOOST_BLACK,
                            ),
                        backgroundColors = listOf("#A6A6A6"),
                        backgroundPadding =
                            TextGroupPadding(
                                leading = 6.0,
                                trailing = 6.0,
                                top = 1.0,
                                bottom = 1.0,
                            ),
                        iconTextPadding = 2.0,
                    ),
                description =
                    TextItemViewData(
                        "Max $10.00 wager. 25% Profit Boost. Offer valid for Singles, SGPs and Parlays. Min Odds per Leg -500. ",
                        typography = Typography.P4,
                        textColor = "#A6A6A6",
                    ),
                expirationString =
                    TextItemViewData(
                        text = "(Exp: 9/21/23)",
                        typography = Typography.P4,
                        textColor = "#A6A6A6",
                    ),
                rightText =
                    TextItemViewData(
                        "Applied",
                        typography = Typography.P4_Strong,
                        textColor = "#FFFFFF",
                    ),
                isSelected = false,
                isEnabled = false,
                action = BetOfferClientInput.None,
            )

        /**
         * Bonus-bet row: a "Bonus Bet" chip with black text on a #FFFFFF background, using the
         * PROFIT_BOOST_BLACK icon, the same icon as appliedProfitBoost. description is null, so
         * unlike the two profit-boost rows it shows only a title, the chip and the expiration
         * footnote. The row is selected and enabled, and it has no rightText.
         */
        val bonusBet =
            BetOfferViewData(
                id = "bonus-bet",
                title =
                    TextItemViewData(
                        "$10 Bonus Bet",
                        typography = Typography.P2_SemiBold,
                        textColor = "#FFFFFF",
                    ),
                betOfferChip =
                    TextGroupViewData(
                        text =
                            TextItemViewData(
                                "Bonus Bet",
                                typography = Typography.P4_Strong,
                                textColor = "#000000",
                            ),
                        startIcon =
                            IconViewData.Local(
                                icon = CommonIcon.PROFIT_BOOST_BLACK,
                            ),
                        backgroundColors = listOf("#FFFFFF"),
                        backgroundPadding =
                            TextGroupPadding(
                                leading = 6.0,
                                trailing = 6.0,
                                top = 1.0,
                                bottom = 1.0,
                            ),
                        iconTextPadding = 2.0,
                    ),
                description = null,
                expirationString =
                    TextItemViewData(
                        text = "(Exp: 9/23/23)",
                        typography = Typography.P4,
                        textColor = "#D9D9D9",
                    ),
                rightText = null,
                isSelected = true,
                isEnabled = true,
                action = BetOfferClientInput.None,
            )

        /**
         * Placeholder row with id "none". Every optional view is null, and it stays enabled,
         * marking it as the choice of applying no offer.
         */
        val noOffer =
            BetOfferViewData(
                id = "none",
                title =
                    TextItemViewData(
                        "No offer",
                        typography = Typography.P2_SemiBold,
                        textColor = "#FFFFFF",
                    ),
                betOfferChip = null,
                description = null,
                expirationString = null,
                rightText = null,
                isSelected = true,
                isEnabled = true,
                action = BetOfferClientInput.None,
            )
    }
}
