/*
 * Clears every wager in three steps: it dismisses through the betslip actions, recalculates all
 * stakes, then clears all applied offers. Nothing is checked in between, and the action's own
 * fields are not read.
 */
package com.welbezo.shared.betslipv2.actionHandler

import com.welbezo.domain.betslipv2.domainactions.BetslipActionResult
import com.welbezo.domain.betslipv2.domainactions.BetslipActions2
import com.welbezo.shared.betslipOffers.domain.actions.AppliedOffersDomainActions

class DefaultClearAllWagersActionHandler(
    private val betslipV2DomainActions: BetslipActions2,
    private val betWagerDomainActions: BetslipActionResult,
    private val appliedOffersDomainActions: AppliedOffersDomainActions,
) : ClearAllWagersActionHandler {
    override fun invoke(action: BetslipUserAction.ClearAllWagersAction) {
        betslipV2DomainActions.dismiss()

        betWagerDomainActions.recalculateAllStakes()

        appliedOffersDomainActions.clearAllOffers()
    }
}
