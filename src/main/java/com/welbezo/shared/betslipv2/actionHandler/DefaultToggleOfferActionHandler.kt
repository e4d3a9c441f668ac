/*
 * Toggles an offer on a bet. Tapping an offer that is already applied to that bet removes it and
 * hides its metadata, while tapping any other offer moves that offer onto this bet. When an offer
 * is applied, it is first taken off any bet that holds it, then applied with its metadata shown,
 * and then the bet's wager is rewritten according to the offer kind. Offers that are not found
 * among the available offers are ignored.
 */
package com.welbezo.shared.betslipv2.actionHandler

import com.welbezo.domain.betslipv2.domainactions.BetslipActionResult
import com.welbezo.domain.betslipv2.domainactions.BetslipActions2
import com.welbezo.domain.betslipv2.domainactions.BetslipStakeCalculator
import com.welbezo.domain.betslipv2.domainactions.CompositeDomainActions
import com.welbezo.shared.betslipOffers.domain.actions.AppliedOffersDomainActions
import com.welbezo.shared.betslipOffers.domain.actions.AvailableOffersDomainActions
import com.welbezo.shared.betslipOffers.domain.actions.OffersVisibilityDomainActions
import com.welbezo.shared.offers.domain.data.OfferDomainData

class DefaultToggleOfferActionHandler(
    private val appliedOffersDomainActions: AppliedOffersDomainActions,
    private val availableOffersDomainActions: AvailableOffersDomainActions,
    private val offersVisibilityDomainActions: OffersVisibilityDomainActions,
    private val betWagerDomainActions: BetslipActionResult,
    private val betslipV2DomainActions: BetslipActions2,
) : ToggleOfferActionHandler {

    /**
     * Removal is keyed by bet only, while hiding the metadata also needs the offer id.
     */
    private fun removeOffer(betslipId: String, offerId: String) {
        appliedOffersDomainActions.removeOffersForBet(betslipId)
        offersVisibilityDomainActions.hideOfferMetadata(
            betslipId = betslipId,
            offerId = offerId
        )
    }

    override operator fun invoke(action: BetslipUserAction.ToggleOfferAction) {
        val offerDomainData = availableOffersDomainActions.getOfferDomainDataByOfferId(
            offerId = action.offerId
        )
        val previouslyAppliedOffer = appliedOffersDomainActions.getAppliedOffer(betslipId = action.betslipId)
        // This is true only when the bet has an applied offer with the tapped id. A bet with no
        // applied offer gives false.
        val isOfferCurrentlyApplied = previouslyAppliedOffer?.let { it.offerId == action.offerId } ?: false

        // An offerId that is missing from the available offers makes the tap do nothing, even if
        // that offer is currently applied.
        if (offerDomainData != null) {
            if (isOfferCurrentlyApplied) {
                removeOffer(action.betslipId, action.offerId)
            } else {
                val betslipItems = (betslipV2DomainActions as CompositeDomainActions).getAllBets()
                // An offer can only be applied to one bet at a time
                betslipItems.forEach { bet ->
                    val appliedOffer = appliedOffersDomainActions.getAppliedOffer(betslipId = bet.betslipId)
                    // All bets are scanned. For example, offer O applied to bet A and tapped on
                    // bet B is removed from A before it is applied to B.
                    if (appliedOffer?.offerId == action.offerId) {
                        removeOffer(bet.betslipId, action.offerId)
                    }
                }
                appliedOffersDomainActions.applyOffer(offerDomainData, action.betslipId)
                offersVisibilityDomainActions.showOfferMetadata(
                    betslipId = action.betslipId,
                    offerId = action.offerId
                )
                // The wager is written only after the offer is applied. Profit boosts re-set the
                // current wager, bonus bets use the offer's own amount, and other kinds leave the
                // stake alone.
                when (offerDomainData) {
                    is OfferDomainData.ProfitBoostDomainData -> {
                        val stakeCalculator = betWagerDomainActions as BetslipStakeCalculator
                        // The wager is set to its existing value, so it passes through
                        // setWagerAmount again now that the boost is applied.
                        stakeCalculator.setWagerAmount(
                            betslipId = action.betslipId,
                            wagerAmount = stakeCalculator.getStake(action.betslipId).wagerAmount
                        )
                    }
                    is OfferDomainData.BonusBetDomainData -> {
                        (betWagerDomainActions as BetslipStakeCalculator).setWagerAmount(
                            betslipId = action.betslipId,
                            wagerAmount = offerDomainData.wagerAmount
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
