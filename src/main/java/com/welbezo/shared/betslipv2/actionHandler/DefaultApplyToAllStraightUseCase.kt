/*
 * Copies one stake or to-win value onto every eligible bet in the betslip. The action type picks
 * both the value and the setter to use. Each bet is then checked for closure, suspension and a
 * bonus-bet offer, and the value is tracked afterwards.
 */
package com.welbezo.shared.betslipv2.actionHandler

import com.welbezo.domain.betslipv2.domainactions.BetslipActionResult
import com.welbezo.domain.betslipv2.domainactions.BetslipActions2
import com.welbezo.shared.betslip.interactor.TrackStakeAllUseCase
import com.welbezo.shared.betslipOffers.domain.actions.AppliedOffersDomainActions
import com.welbezo.shared.models.domain.betslip.BetslipItem
import com.welbezo.shared.offers.domain.data.OfferDomainData

class DefaultApplyToAllStraightUseCase(
    private val betslipV2DomainActions: BetslipActions2,
    private val betWagerDomainActions: BetslipActionResult,
    private val appliedOffersDomainActions: AppliedOffersDomainActions,
    private val trackStakeAllUseCase: TrackStakeAllUseCase,
) : ApplyToAllStraightUseCase {
    override fun invoke(action: BetslipUserAction) {
        // Only SetWagerAction and SetToWinAction carry a value; any other action returns here, so
        // no bet changes and nothing is tracked.
        val wager =
            when (action) {
                is BetslipUserAction.SetWagerAction -> {
                    action.wagerAmount.toDouble()
                }
                is BetslipUserAction.SetToWinAction -> {
                    action.toWinAmount
                }
                else -> {
                    return
                }
            }
        var applyToAll: List<BetslipItem> = betslipV2DomainActions.getAllBets()
        applyToAll.forEach {
            val appliedOffer = appliedOffersDomainActions.getAppliedOffer(it.betslipId)
            // closed, suspended and bonus-bet items are skipped
            if (!it.isClosed() && !it.isSuspended() && appliedOffer !is OfferDomainData.BonusBetDomainData) {
                // The same value goes through a different setter depending on the action type;
                // e.g. a wager of 10 with bet A open and bet B suspended calls setWagerAmount(A,
                // 10.0) only.
                if (action is BetslipUserAction.SetWagerAction) {
                    betWagerDomainActions.setWagerAmount(it.betslipId, wager)
                } else if (action is BetslipUserAction.SetToWinAction) {
                    betWagerDomainActions.setWinAmount(it.betslipId, wager)
                }
            }
        }

        // Runs once after the loop, even when no bet qualified, and passes the value's string
        // form.
        trackStakeAllUseCase(wager.toString())
    }
}
