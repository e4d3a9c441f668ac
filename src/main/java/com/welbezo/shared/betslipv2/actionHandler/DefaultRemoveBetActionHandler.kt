/*
 * Removes a single bet, given by betslipId, from each per-bet store: the bet list, animation
 * state, stake, fan cash, applied offers and offer visibility. It does the same work as the
 * remove-all handler, but for one id. Like that handler, it casts each dependency to a narrower
 * interface, and the cast throws ClassCastException if the instance does not implement it.
 */
package com.welbezo.shared.betslipv2.actionHandler

import com.welbezo.domain.betslipv2.domainactions.BetslipActionListener
import com.welbezo.domain.betslipv2.domainactions.BetslipActionLog
import com.welbezo.domain.betslipv2.domainactions.BetslipActionResult
import com.welbezo.domain.betslipv2.domainactions.BetslipActions2
import com.welbezo.domain.betslipv2.domainactions.BetslipStakeCalculator
import com.welbezo.domain.betslipv2.domainactions.BetslipStakeClearer
import com.welbezo.domain.betslipv2.domainactions.BetslipStakeRemover
import com.welbezo.domain.betslipv2.domainactions.CompositeDomainActions
import com.welbezo.shared.betslipOffers.domain.actions.AppliedOffersDomainActions
import com.welbezo.shared.betslipOffers.domain.actions.OffersVisibilityDomainActions

class DefaultRemoveBetActionHandler(
    private val betslipV2DomainActions: BetslipActions2,
    private val activeAnimationsDomainActions: BetslipActionListener,
    private val betWagerDomainActions: BetslipActionResult,
    private val fanCashDomainActions: BetslipActionLog,
    private val appliedOffersDomainActions: AppliedOffersDomainActions,
    private val offersVisibilityDomainActions: OffersVisibilityDomainActions
) : RemoveBetActionHandler {

    override operator fun invoke(action: BetslipUserAction.RemoveBetAction) {
        val id = action.betslipId
        (betslipV2DomainActions as CompositeDomainActions).removeBet(id)
        (activeAnimationsDomainActions as BetslipStakeClearer).removeStake(id)
        (betWagerDomainActions as BetslipStakeCalculator).recalculateStake(id)
        (fanCashDomainActions as BetslipStakeRemover).removeStake(id)
        // Offers are removed by bet id. Visibility data is removed through a one-element set
        // because that call takes a set of ids.
        appliedOffersDomainActions.removeOffersForBet(id)
        offersVisibilityDomainActions.removeOfferVisibilityDataForBets(betslipIds = setOf(id))
    }
}
