/*
 * Builds sample offer metadata: a description, an expiration and a details button, with an
 * optional tracker. betMatch is the base value, and profitBoost and accumulative are copies of it.
 * The copies therefore keep its expiration and share the same DetailsButton.default instance,
 * overriding only the description, and in accumulative also the tracker. Because the copies read
 * betMatch, it must stay declared above them.
 */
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
     * Kept in a nested object so BetOfferViewDataMocks and the metadata below can share one button
     * instance.
     */
    object DetailsButton {
        /**
         * Pairs "See details" styled text with a ButtonSelected action whose id is "see-details".
         * Every metadata value here uses this same instance.
         */
        val default =
            TextGroupWithAction<BetslipActionInput>(
                textGroup = "See details".asTextGroupViewDataForOffersSeeDetails(),
                action =
                    BetslipActionInput.ButtonSelected(
                        id = "see-details",
                    ),
            )
    }

    /**
     * Base value. It passes no tracker, so that field keeps the OfferMetadata default, which both
     * copies start from.
     */
    val betMatch =
        OfferMetadata(
            description = "Wager up to $100 to earn a matching Bonus Bet. Offer valid for Singles.".asTextGroupViewDataForOffersDescription(),
            expiration = "Exp: 9/21/23".asTextGroupViewDataForOffersExpiration(),
            detailsButton = DetailsButton.default,
        )

    /**
     * Changes only the description, and the same text appears in the expanded card of
     * BetOfferViewDataMocks.
     */
    val profitBoost =
        betMatch.copy(
            description = "Max $10.00 wager. 50% Profit Boost.".asTextGroupViewDataForOffersDescription(),
        )

    /**
     * Adds a progress-bar tracker: progress 50.0, a background color, two bar colors, and left and
     * right label text built by the progress-bar text extensions.
     */
    val accumulative =
        betMatch.copy(
            description = "Bet $30 in NBA bets and receive a $15 Bonus Bet. Max $30.00 wager.".asTextGroupViewDataForOffersDescription(),
            tracker =
                OfferTrackerViewData.ProgressBar(
                    viewData =
                        ProgressBarViewData(
                            progress = 50.0,
                            backgroundColor = "#474747",
                            barColors = listOf("#7D60FF", "#B2A1FF"),
                            leftText = "Progress:".asTextItemViewDataForProgressBarLeftText(),
                            rightText = "$ 20 remaining".asTextItemViewDataForProgressBarRightText(),
                        ),
                ),
        )
}
