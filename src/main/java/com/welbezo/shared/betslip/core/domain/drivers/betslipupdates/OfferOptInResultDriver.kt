/*
 * Applies the result of an offer opt-in request to the bets in the inventory. handleUpdate checks
 * every bet with the matchesUpdate overload for the update's kind. Each matching bet goes through
 * a pair of modify methods: one picks the bet subtype, and one rewrites only the offer that has
 * the update's offerId. Loading and Failure change only promoStatus, while Success also replaces
 * the offer's domain data and marks it opted in. Bets that don't match are returned unchanged.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates

import com.welbezo.shared.betslip.core.domain.drivers.DriverOutput
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetOfferPromoStatus
import com.welbezo.shared.betslip.core.domain.models.BetOffers
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import com.welbezo.shared.betslip.core.domain.utils.BetsLogger
import com.welbezo.shared.offers.domain.data.OfferDomainData

class OfferOptInResultDriver : BetslipUpdateDriver<BetslipUpdate.OfferOptInResult> {
    override val deliveryUpdateType = BetslipUpdate.OfferOptInResult::class

    override fun handleUpdate(
        update: BetslipUpdate.OfferOptInResult,
        currentInventory: AvailableBetsInventory,
    ): DriverOutput<BetslipUpdate, AvailableBetsInventory> {
        // The update is logged before any change, so it appears even when no bet matches.
        BetsLogger.log("offers update $update")

        // copy keeps every inventory field except bets; with bets X and Y and a Loading update
        // matching only X, the result holds a changed X and the original Y.
        val modifiedInventory = currentInventory.copy(
            bets = currentInventory.bets.map { availableBet ->
                if (update is BetslipUpdate.OfferOptInResult.Loading && matchesUpdate(availableBet, update)) {
                    modifyLoading(availableBet, update)
                } else if (update is BetslipUpdate.OfferOptInResult.Success && matchesUpdate(availableBet, update)) {
                    modifySuccess(availableBet, update)
                } else if (update is BetslipUpdate.OfferOptInResult.Failure && matchesUpdate(availableBet, update)) {
                    modifyFailure(availableBet, update)
                } else {
                    availableBet
                }
            }
        )

        return modifiedInventory.asDriverOutput()
    }

    /**
     * Straight and parlay bets need separate branches because each subtype has its own copy; both
     * forward to the BetOffers overload below.
     */
    private fun modifyLoading(availableBet: AvailableBet, result: BetslipUpdate.OfferOptInResult.Loading) =
        when (availableBet) {
            is AvailableBet.StraightBet -> availableBet.copy(
                betOffersData = modifyLoading(availableBet.betOffersData, result),
            )

            is AvailableBet.ParlayBet -> availableBet.copy(
                betOffersData = modifyLoading(availableBet.betOffersData, result),
            )
        }

    private fun modifyLoading(
        betOffers: BetOffers,
        result: BetslipUpdate.OfferOptInResult.Loading,
    ) = betOffers.copy(
        offers = betOffers.offers.map { offerData ->
            if (offerData.offer.offerId == result.offerId) {
                offerData.copy(promoStatus = BetOfferPromoStatus.Loading)
            } else {
                offerData
            }
        }
    )

    private fun modifySuccess(availableBet: AvailableBet, result: BetslipUpdate.OfferOptInResult.Success) =
        when (availableBet) {
            is AvailableBet.StraightBet -> availableBet.copy(
                betOffersData = modifySuccess(availableBet.betOffersData, result),
            )

            is AvailableBet.ParlayBet -> availableBet.copy(
                betOffersData = modifySuccess(availableBet.betOffersData, result),
            )
        }

    private fun modifySuccess(
        betOffers: BetOffers,
        result: BetslipUpdate.OfferOptInResult.Success,
    ) = betOffers.copy(
        offers = betOffers.offers.map { offerData ->
            if (offerData.offer.offerId == result.offerId) {
                // When newDomainData is null the offer's existing domain data is reused, and
                // either way updateOptIn sets isOptedIn to true before the status becomes Loaded.
                offerData.copy(
                    offer = offerData.offer.copy(
                        domainData = offerData.offer.domainData.copy(
                            offerDomainData = updateOptIn(
                                result.newDomainData
                                    ?: offerData.offer.domainData.offerDomainData
                            )
                        )
                    ),
                    promoStatus = BetOfferPromoStatus.Loaded
                )
            } else {
                offerData
            }
        }
    )

    private fun modifyFailure(availableBet: AvailableBet, result: BetslipUpdate.OfferOptInResult.Failure) =
        when (availableBet) {
            is AvailableBet.StraightBet -> availableBet.copy(
                betOffersData = modifyFailure(availableBet.betOffersData, result),
            )

            is AvailableBet.ParlayBet -> availableBet.copy(
                betOffersData = modifyFailure(availableBet.betOffersData, result),
            )
        }

    private fun modifyFailure(
        betOffers: BetOffers,
        result: BetslipUpdate.OfferOptInResult.Failure,
    ) = betOffers.copy(
        offers = betOffers.offers.map { offerData ->
            if (offerData.offer.offerId == result.offerId) {
                // The update's message travels into the Error status of that one offer.
                offerData.copy(promoStatus = BetOfferPromoStatus.Error(result.message))
            } else {
                offerData
            }
        }
    )

    /**
     * Loading needs both the betslipOfferId and the offer to match, so only that bet shows the
     * loading state.
     */
    private fun matchesUpdate(
        availableBet: AvailableBet,
        update: BetslipUpdate.OfferOptInResult.Loading,
    ) = availableBet.betslipOfferId == update.betslipOfferId && containsOffer(availableBet, update.offerId)

    /**
     * Success checks only that the bet holds the offer, with no betslipOfferId test, so every bet
     * carrying that offerId is marked opted in.
     */
    private fun matchesUpdate(
        availableBet: AvailableBet,
        update: BetslipUpdate.OfferOptInResult.Success,
    ) = containsOffer(availableBet, update.offerId)

    private fun matchesUpdate(
        availableBet: AvailableBet,
        update: BetslipUpdate.OfferOptInResult.Failure,
    ) = availableBet.betslipOfferId == update.betslipOfferId && containsOffer(availableBet, update.offerId)

    /**
     * A bet with an empty offers list never matches, so no update changes it.
     */
    private fun containsOffer(availableBet: AvailableBet, offerId: String) =
        availableBet.betOffersData.offers.any {
            it.offer.offerId == offerId
        }

    /**
     * Each of the five listed domain data kinds gets isOptedIn set to true, with its other fields
     * kept.
     */
    private fun updateOptIn(offerDomainData: OfferDomainData) =
        when (offerDomainData) {
            is OfferDomainData.BonusBetDomainData -> offerDomainData.copy(
                isOptedIn = true,
            )

            is OfferDomainData.CasinoCreditDomainData -> offerDomainData.copy(
                isOptedIn = true,
            )

            is OfferDomainData.FreeSpinsDomainData -> offerDomainData.copy(
                isOptedIn = true,
            )

            is OfferDomainData.ProfitBoostDomainData -> offerDomainData.copy(
                isOptedIn = true,
            )

            is OfferDomainData.Promotion -> offerDomainData.copy(
                isOptedIn = true,
            )
        }
}
