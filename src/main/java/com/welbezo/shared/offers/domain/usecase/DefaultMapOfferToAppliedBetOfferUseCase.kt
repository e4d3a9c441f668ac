/*
 * Turns one offer into a betslip item for a given stake and odds, or returns null. If the betslip
 * eligibility feature flag is on and no eligibility data was passed, the offer is removed from the
 * bet offers repository and null is returned. Otherwise bonus bets, profit boosts and promotions
 * each become their own applied offer kind, with the win amount worked out by the odds actions.
 * Free spins and casino credit give null.
 */
package com.welbezo.shared.offers.domain.usecase

import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.models.domain.offers.OfferEligibilityData
import com.welbezo.shared.models.domain.offers.OfferEntitlement
import com.welbezo.shared.odds.domain.OddsActions
import com.welbezo.shared.offers.domain.data.OfferDomainData
import com.welbezo.shared.offers.domain.repository.BetOffersRepository

class DefaultMapOfferToAppliedBetOfferUseCase(
    private val oddsActions: OddsActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val betOffersRepository: BetOffersRepository,
) : MapOfferToAppliedBetOfferUseCase {
    @Suppress("LongMethod", "ComplexMethod")
    override fun invoke(
        offer: OfferDomainData,
        stake: SelectionStake,
        oddsData: OddsData,
        offerEligibilityData: OfferEligibilityData?,
    ): BetslipItemOffer? {
        // This flag is read once per call and used twice: for the early removal and for each
        // branch's eligible field. With the flag off every offer is eligible. With it on,
        // eligibility comes from the data and defaults to false.
        val betslipOffersEligibilityEnabled = featureConfigDomainActions.configurations.betslipOffersEligibilityEnabled
        // This is a typed null used as the rules fallback in the bonus bet and boost branches, so
        // a missing socket rules value stays null there. The promotion branch passes the rules as
        // they are.
        val empty: OfferEntitlement? = null
        // Removal is a side effect of this mapping. With the flag on and null eligibility, the
        // offer is dropped from the repository as well as from the result.
        if (betslipOffersEligibilityEnabled && offerEligibilityData == null) {
            // asList wraps the single offer id, because the repository takes a list of ids.
            betOffersRepository.removeOffers(offer.offerId.asList())
            return null
        }
        // Bonus bets use the offer's own wager amount for both amount and winnings and ignore the
        // stake. Profit boosts and promotions use the stake's wager amount. Only the boost passes
        // its boost percentage into the win calculation, and only promotions carry the accumulated
        // stake from the socket data.
        return when (offer) {
            is OfferDomainData.BonusBetDomainData ->
                BetslipItemOffer(
                    appliedBetOffer =
                        AppliedBetOffer.BonusBet(
                            offerId = offer.offerId,
                            amount = offer.wagerAmount,
                            toWin = oddsActions.calculateWinAmount(oddsData, offer.wagerAmount),
                            title = offer.name,
                            description = offer.description,
                            eligible = if (betslipOffersEligibilityEnabled) offerEligibilityData?.eligible ?: false else true,
                            ineligibilityReason = offerEligibilityData?.ineligibilityReason,
                            rules = offerEligibilityData?.socketRules ?: empty,
                            promotionId = offer.promotionId,
                            bonusCode = offer.bonusCode,
                            isOptedIn = offer.isOptedIn,
                        ),
                )
            is OfferDomainData.FreeSpinsDomainData -> null
            is OfferDomainData.ProfitBoostDomainData ->
                BetslipItemOffer(
                    appliedBetOffer =
                        AppliedBetOffer.OddsBoost(
                            offerId = offer.offerId,
                            amount = stake.wagerAmount,
                            toWin =
                                oddsActions.calculateWinAmount(
                                    oddsData,
                                    stake.wagerAmount,
                                    offer.boostPercentage,
                                ),
                            title = offer.name,
                            description = offer.description,
                            eligible = if (betslipOffersEligibilityEnabled) offerEligibilityData?.eligible ?: false else true,
                            ineligibilityReason = offerEligibilityData?.ineligibilityReason,
                            rules = offerEligibilityData?.socketRules ?: empty,
                            promotionId = offer.promotionId,
                            bonusCode = offer.bonusCode,
                            isOptedIn = offer.isOptedIn,
                            boostPercentage = offer.boostPercentage,
                        ),
                )
            is OfferDomainData.CasinoCreditDomainData -> null
            is OfferDomainData.Promotion ->
                BetslipItemOffer(
                    appliedBetOffer =
                        AppliedBetOffer.Promotion(
                            offerId = offer.offerId,
                            amount = stake.wagerAmount,
                            toWin = oddsActions.calculateWinAmount(oddsData, stake.wagerAmount),
                            title = offer.name,
                            description = offer.description,
                            eligible = if (betslipOffersEligibilityEnabled) offerEligibilityData?.eligible ?: false else true,
                            ineligibilityReason = offerEligibilityData?.ineligibilityReason,
                            rules = offerEligibilityData?.socketRules,
                            promotionId = offer.promotionId,
                            bonusCode = offer.bonusCode,
                            isOptedIn = offer.isOptedIn,
                            accumulatedStake = offerEligibilityData?.socketData?.accumulatedStake,
                        ),
                )
        }
    }
}
