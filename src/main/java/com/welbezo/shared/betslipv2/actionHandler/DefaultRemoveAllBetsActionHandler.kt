/*
 * Empties the whole betslip in one step. It removes every bet, resets the per-bet animation and
 * fan cash state maps to empty, recalculates all stakes, and clears applied offers, the offer type
 * and all offer visibility data. Each injected domain action is cast to a narrower interface
 * before use, so a supplied instance that does not implement that interface throws
 * ClassCastException.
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
import kotlinx.coroutines.flow.update

class DefaultRemoveAllBetsActionHandler(
    private val betslipV2DomainActions: BetslipActions2,
    private val activeAnimationsDomainActions: BetslipActionListener,
    private val betWagerDomainActions: BetslipActionResult,
    private val fanCashDomainActions: BetslipActionLog,
    private val appliedOffersDomainActions: AppliedOffersDomainActions,
    private val offersVisibilityDomainActions: OffersVisibilityDomainActions
) : RemoveAllBetsActionHandler {

    /**
     * Bets are removed before the animation, stake and fan cash states are reset or recalculated.
     */
    override operator fun invoke(action: BetslipUserAction.RemoveAllBetsAction) {
        (betslipV2DomainActions as CompositeDomainActions).removeAllBets()
        // Reset the active animations state to an empty map
        (activeAnimationsDomainActions as BetslipStakeRemover).repository.state.update { emptyMap() }
        (betWagerDomainActions as BetslipStakeCalculator).recalculateAllStakes()
        // Reset the fan cash state to an empty map
        (fanCashDomainActions as BetslipStakeClearer).repository.state.update { emptyMap() }
        appliedOffersDomainActions.clearAllOffers()
        // clearOfferType is called with null in addition to clearAllOffers.
        appliedOffersDomainActions.clearOfferType(null)
        // Visibility data is dropped for every bet, in line with removing all bets above.
        offersVisibilityDomainActions.removeAllOffersVisibilityData()
    }
}
