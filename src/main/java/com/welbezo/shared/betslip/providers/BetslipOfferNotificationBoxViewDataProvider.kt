/*
 * Declares a function that builds optional notification box view data for an applied bet offer. It
 * uses the offer's placement errors and, when given, the current selection stake state, which
 * defaults to null.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.models.domain.markets.SelectionStakeState
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData

interface BetslipOfferNotificationBoxViewDataProvider {
    operator fun invoke(
        appliedBetOffer: AppliedBetOffer,
        placementErrors: List<BetPlacementErrorData>,
        currentSelectionStakeState: SelectionStakeState? = null
    ): NotificationBoxViewData?
}
