/*
 * Clears the wager of one bet. The action's betslipId is used only to recalculate that bet's stake
 * after the dismiss call. Offer clearing then removes the BONUS_BET offer type as a whole rather
 * than only the offer on that bet.
 */
package com.welbezo.shared.betslipv2.actionHandler

import com.welbezo.domain.betslipv2.domainactions.BetslipActionResult
import com.welbezo.domain.betslipv2.domainactions.BetslipActions2
import com.welbezo.shared.betslipOffers.domain.actions.AppliedOffersDomainActions
import com.welbezo.shared.models.domain.offers.AppliedOfferType

class DefaultClearWagerActionHandler(
    private val betslipV2DomainActions: BetslipActions2,
    private val betWagerDomainActions: BetslipActionResult,
    private val appliedOffersDomainActions: AppliedOffersDomainActions,
) : ClearWagerActionHandler {
    override fun invoke(action: BetslipUserAction.ClearWagersAction) {
        val betslipId = action.betslipId
        betslipV2DomainActions.dismiss()

        betWagerDomainActions.recalculateStake(betslipId)

        appliedOffersDomainActions.clearOfferType(AppliedOfferType.BONUS_BET)
    }
}
