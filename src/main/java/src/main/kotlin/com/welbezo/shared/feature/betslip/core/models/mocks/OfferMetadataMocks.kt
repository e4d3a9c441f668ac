package com.welbezo.shared.feature.betslip.core.models.mocks

import com.welbezo.shared.commonui.ProgressBarViewData
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.models.OfferMetadata
import com.welbezo.shared.feature.betslip.core.models.OfferTrackerViewData
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForOffersDescription
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForOffersExpiration
import com.welbezo.shared.feature.betslip.core.models.asTextGroupViewDataForOffersSeeDetails
import com.welbezo.shared.feature.betslip.core.models.asTextItemViewDataForProgressBarLeftText
import com.welbezo.shared.feature.betslip.core.models.asTextItemViewDataForProgressBarRightText

object OfferMetadataMocks {
    /**
     * Single shared "See details" button. Every OfferMetadata mock below reaches it through
     * betMatch or directly.
     */
    object DetailsButton {
        val default =
            TextGroupWithAction<BetslipActionInput>(
                textGroup = asTextGroupViewDataForOffersSeeDetails("See details"),
                action =
                    BetslipActionInput.ButtonSelected(
                        buttonId = "see-details",
                    ),
            )
    }

    /**
     * Base instance. The other mocks copy it, so they inherit this expiration and details action
     * unless overridden.
     */
    val betMatch =
        OfferMetadata(
            titleDescription = asTextGroupViewDataForOffersDescription("Wager up to $100 to earn a matching Bonus Bet. Offer valid for Singles."),
            expiration = asTextGroupViewDataForOffersExpiration("Exp: 9/21/23"),
            action = DetailsButton.default,
        )

    /**
     * Only the description changes. No tracker is set here.
     */
    val profitBoost =
        betMatch.copy(
            titleDescription = asTextGroupViewDataForOffersDescription("Max $10.00 wager. 50% Profit Boost."),
        )

    /**
     * Adds a progress tracker. The bar value of 50.0 and the "remaining" text are separate
     * literals, so editing one does not change the other.
     */
    val accumulative =
        betMatch.copy(
            titleDescription = asTextGroupViewDataForOffersDescription("Bet $30 in NBA bets and receive a $15 Bonus Bet. Max $30.00 wager."),
            tracker =
                OfferTrackerViewData.ProgressBar(
                    data =
                        ProgressBarViewData(
                            value = 50.0,
                            trackColor = "#474747",
                            fillColorGradient = listOf("#7D60FF", "#B2A1FF"),
                            leftText = asTextItemViewDataForProgressBarLeftText("Progress:"),
                            rightText = asTextItemViewDataForProgressBarRightText("$ 20 remaining"),
                        ),
                ),
        )
}
