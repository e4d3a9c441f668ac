/*
 * Fixed sample data for the bonus-bets explainer screen: one WhatIsBonusBetsScreenViewData with a
 * heading, a subheading, four icon-and-text bullets and a call-to-action button. Unlike the
 * betslip mocks, each text sets only its text and typography, leaving colour to TextItemViewData's
 * defaults. Bullet icons are given as https URL strings rather than local CommonIcon values. The
 * button's action is ConvertFanCashClicked, which ties this data to WhatIsBonusBetsClientInput.
 */
package com.welbezo.shared.offers.model.mock

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.offers.model.BonusBetDetailsViewData
import com.welbezo.shared.offers.model.WhatIsBonusBetsClientInput

/**
 * Nested the same way as BetslipOffersMocks, so the sample is reached as
 * WhatIsBonusBetsMocks.WhatIsBonusBetsScreenViewData.whatIsBonusBets.
 */
object WhatIsBonusBetsMocks {
    /**
     * This object shares its simple name with the model class. Inside its own body that name
     * refers to the object, not the class, so the model is referenced below by its fully qualified
     * name.
     */
    object WhatIsBonusBetsScreenViewData {
        /**
         * Calls the internal constructor, so this mock must stay in the same module as the model.
         * Every bullet follows one pattern: a P2_SemiBold title, a P2 subtitle and an icon URL,
         * and list order is display order. "$1" in the first bullet is literal, because a digit
         * after $ starts no template. ButtonTemplates("ctaButton").active builds the button from a
         * template id and a label, where the betslip Apply button calls the ButtonViewData
         * constructor directly.
         */
        val whatIsBonusBets =
                com.welbezo.shared.offers.model.WhatIsBonusBetsScreenViewData(
                    title =
                        TextItemViewData(
                            text = "Bonus Bets from ExampleBet",
                            typography = Typography.H1,
                        ),
                    subtitle =
                        TextItemViewData(
                            text = "How it works",
                            typography = Typography.H5,
                        ),
                    bullets =
                        listOf(
                            BonusBetDetailsViewData(
                                title =
                                    TextItemViewData(
                                        text = "$1 FanCash = $1 Bonus Bet",
                                        typography = Typography.P2_SemiBold,
                                    ),
                                subtitle =
                                    TextItemViewData(
                                        text = "Bonus Bets expire 90 days after being converted from FanCash.",
                                        typography = Typography.P2,
                                    ),
                                iconURL = "https://assets.dev.app.example/dollar-sign.png",
                            ),
                            BonusBetDetailsViewData(
                                title =
                                    TextItemViewData(
                                        text = "Use Bonus Bets on everything",
                                        typography = Typography.P2_SemiBold,
                                    ),
                                subtitle =
                                    TextItemViewData(
                                        text = "Bonus Bets can be used for any eligible bet, with no league or sports restrictions.",
                                        typography = Typography.P2,
                                    ),
                                iconURL = "https://assets.dev.app.example/star.png",
                            ),
                            BonusBetDetailsViewData(
                                title =
                                    TextItemViewData(
                                        text = "Apply Bonus Bets",
                                        typography = Typography.P2_SemiBold,
                                    ),
                                subtitle =
                                    TextItemViewData(
                                        text = "Just tap “Apply promo” when you’re placing a bet.",
                                        typography = Typography.P2,
                                    ),
                                iconURL = "https://assets.dev.app.example/checkmark.png",
                            ),
                            BonusBetDetailsViewData(
                                title =
                                    TextItemViewData(
                                        text = "Bonus Bets at a glance",
                                        typography = Typography.P2_SemiBold,
                                    ),
                                subtitle =
                                    TextItemViewData(
                                        text = "See your current and past Bonus Bets in your account page.",
                                        typography = Typography.P2,
                                    ),
                                iconURL = "https://assets.dev.app.example/person.png",
                            ),
                        ),
                    ctaButton =
                        ButtonWithAction(
                            button =
                                ButtonTemplates("ctaButton").active(
                                    text = "Convert FanCash to Bonus Bets",
                                ),
                            action = WhatIsBonusBetsClientInput.ConvertFanCashClicked,
                        ),
                )
    }
}
