package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates

import com.welbezo.shared.betslip.core.domain.drivers.DriverOutput
import com.welbezo.shared.betslip.core.domain.manager.OfferExpirationManager
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetOfferData
import com.welbezo.shared.betslip.core.domain.models.BetOfferPromoStatus
import com.welbezo.shared.betslip.core.domain.models.BetOffers
import com.welbezo.shared.betslip.core.domain.models.updates.AsynchronousSideEffect
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.OfferStructureUpdateItem
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import com.welbezo.shared.betslip.core.domain.utils.BetsLogger
import com.welbezo.shared.models.domain.offers.OfferEligibilityData
import com.welbezo.shared.models.domain.offers.OffersEligibilityData

import kotlin.reflect.KClass
import kotlin.time.Duration.Companion.seconds

/**
 * Merges an offer-structure update into the inventory. Toggles are returned as additional updates,
 * and delayed removals and expirations go out through asyncSideEffect.
 */
class OffersUpdateDriver(
    private val offerExpirationManager: OfferExpirationManager = OfferExpirationManager.create(),
    private val asyncSideEffect: (AsynchronousSideEffect) -> Unit = { _ -> }
) : BetslipUpdateDriver<BetslipUpdate.OfferStructureUpdate> {

    override val deliveryUpdateType: KClass<BetslipUpdate.OfferStructureUpdate> = BetslipUpdate.OfferStructureUpdate::class

    override fun handleUpdate(
        update: BetslipUpdate.OfferStructureUpdate,
        currentData: AvailableBetsInventory
    ): DriverOutput<BetslipUpdate, AvailableBetsInventory> {
        BetsLogger.log("offers update $update")
        val additionalUpdates = mutableListOf<BetslipUpdate>()

        //This modifies the update when necessary for stuff like auto toggling duplicate offers
        //In order to allow update to be based off of latest state
        val modifiedOffersUpdate = modifyUpdateForAutoToggle(update, currentData)

        // A bet with no matching update item is returned unchanged. If two items share a
        // betslipOfferId, only the first is used.
        val newBets = currentData.bets.map {bet ->
            //betslip offer id is the best way to match, but this will fall back to leg id
            //if they're not the same or some other quirk applies
            val newOffers = (
                    modifiedOffersUpdate.updates.find {
                        it.betslipOfferId == bet.betslipOfferId
                    }
                    ?: modifiedOffersUpdate.updates.find { it.legs.firstOrNull() == bet.id }
                    ) ?: return@map bet

            return@map modifyOffers(bet, newOffers.offersEligibilityData, additionalUpdates) ?: bet
        }

        // additionalUpdates holds the toggles from every bet in this update, in bet order.
        return DriverOutput(
            currentData.copy(
                bets = newBets
            ),
            additionalUpdates
        )
    }

    private fun modifyOffers(
        availableBet: AvailableBet,
        offersEligibilityData: OffersEligibilityData,
        additionalUpdates: MutableList<BetslipUpdate>,
    ): AvailableBet {
        val newBetOffers = offersEligibilityData.toBetOffers(
            availableBet.betOffersData, availableBet.betslipOfferId
        )

        //now that we have modified the betOffers, we need to re-run auto-toggle logic at the end
        val appliedOffer = availableBet.appliedOffer
        // The toggle is returned as an additional update instead of clearing appliedOffer here.
        if (appliedOffer != null) {
            //if the applied offer is no longer in the offers
            if (newBetOffers.offers.find { it.offer.offerId == appliedOffer.offer.offerId } == null) {
                // A null betslipOfferId is sent as an empty string, and betId still identifies the
                // bet.
                additionalUpdates.add(
                    BetslipUpdate.OfferApplicationUpdate.ToggleOfferUpdate(
                        offerId = appliedOffer.offer.offerId,
                        betslipOfferId = availableBet.betslipOfferId ?: "",
                        betId = availableBet.id
                    )
                )
                //TODO - need an analytic here that we toggled off offer, and notably the reason
                //because this will look kinda weird in the logs otherwise
            }
        }

        //Auto select any offers that need to be auto-selected
        val autoToggleOffer = newBetOffers.offers.find { it.offer.autoToggle }
        // Only the first auto-toggle offer per bet is toggled. The flags were already filtered by
        // modifyUpdateForAutoToggle, so at most one bet per offer id reaches this point in one
        // update.
        if (autoToggleOffer != null) {
            additionalUpdates.add(
                BetslipUpdate.OfferApplicationUpdate.ToggleOfferUpdate(
                    offerId = autoToggleOffer.offer.offerId,
                    betslipOfferId = availableBet.betslipOfferId ?: "",
                    betId = availableBet.id
                )
            )
        }

        //BUILD THE BET TYPE
        return when (availableBet) {
            is AvailableBet.StraightBet -> availableBet.copy(betOffersData = newBetOffers)
            is AvailableBet.ParlayBet -> availableBet.copy(betOffersData = newBetOffers)
        }
    }

    /**
     * This logic exists to allow the offers-service to not have to know about "is another bet
     * in the betslip still checking off that specific offer"
     *
     * For example, let there be an offer on FanDuel: NFL gives you 50% money-line, and both
     * the Cowboys and the Eagles have this offer.  If a user in one request adds both bets to
     * their betslip, offers may send two auto-toggle updates and we don't want to auto-apply
     * both.
     *
     * What happens currently if both offers auto-toggle is the first adds offers-applied and
     * auto-apply, and the second will be an auto-toggle update from OFFERS but that shouldn't be
     * applied literally.  Future improvements should show a WARNING in this case perhaps
     */
    private fun modifyUpdateForAutoToggle(
        update: BetslipUpdate.OfferStructureUpdate,
        currentData: AvailableBetsInventory
    ): BetslipUpdate.OfferStructureUpdate {
        // These are the offer ids already allowed to auto-toggle within this one update. For
        // example, if items for bets A and B both carry auto-toggle offer "X", A keeps autoToggle
        // = true and B gets false.
        val addedAutoToggles = mutableSetOf<String>()
        val modifiedUpdates = update.updates.map {
            // This matches by betslipOfferId only, with no leg-id fallback. With no bet found,
            // currentOffer is null, so auto-toggle is refused.
            val bet = currentData.bets.find { bet -> bet.betslipOfferId == it.betslipOfferId }
            it.copy(
                offersEligibilityData = OffersEligibilityData(
                    it.offersEligibilityData.offers.map { newOffer ->
                        val currentOffer = bet?.betOffersData?.offers?.find { offer ->
                            offer.offer.offerId == newOffer.offerId
                        }
                        if (!newOffer.autoToggle) {
                            //it's not even auto-toggle at this point, so exclude it
                            return@map newOffer
                        }

                        // Any applied offer on this bet blocks auto-toggle, not just the same
                        // offer.
                        val isExistingAutoToggle = bet?.appliedOffer != null
                        val isAutoToggleOnOtherBet = offerApplied(
                            currentData, newOffer.offerId
                        )
                        // An offer the bet doesn't hold yet defaults to not allowed, so a newly
                        // arrived offer never auto-toggles on its first update.
                        val isCurrentAutoToggleAllowed = currentOffer?.autoToggleAllowed ?: false

                        val allowAutoToggle = !isExistingAutoToggle
                                && !isAutoToggleOnOtherBet
                                && isCurrentAutoToggleAllowed
                                && !addedAutoToggles.contains(newOffer.offerId)

                        if (allowAutoToggle) {
                            //auto-toggle makes us unable to add other auto toggles, so
                            //as soon as a "first" is hit, we lock out more
                            addedAutoToggles.add(newOffer.offerId)
                        }

                        return@map newOffer.copy(
                            autoToggle = allowAutoToggle
                        )
                    }
                )
            )
        }
        return update.copy(
            updates = modifiedUpdates
        )
    }

    private fun offerApplied(
        availableBetsInventory: AvailableBetsInventory,
        offerId: String
    ): Boolean {
        // True if any bet in the inventory already has this offer applied.
        return availableBetsInventory.bets.find {
            it.appliedOffer?.offer?.offerId == offerId
        } != null
    }

    private fun queueEligibilityUpdates(
        currentOffer: BetOfferData?,
        newOffer: OfferEligibilityData,
        betslipOfferId: String?
    ) {
        //ONLY send this eligibility update if the offer is now ineligible AND we had it before
        if (currentOffer?.offer?.eligible == true && !newOffer.eligible) {
            asyncSideEffect(
                AsynchronousSideEffect.QueuedBetslipUpdate(
                    update = BetslipUpdate.OfferEligibilityUpdate.RemoveIneligibleOffer(
                        offerId = newOffer.offerId,
                        betslipOfferId = betslipOfferId ?: ""
                    ),
                    delay = 2.seconds
                )
            )
        }

        // Expiration updates are requested for every offer in the update, whatever its
        // eligibility.
        val expirationUpdates = offerExpirationManager.getExpirationUpdates(newOffer)

        expirationUpdates.forEach { asyncSideEffect.invoke(it) }
    }

    private fun OffersEligibilityData.toBetOffers(
        current: BetOffers,
        betslipOfferId: String?
    ): BetOffers {
        // The result has only the offers in the new data, so any current offer missing from the
        // update is dropped.
        return BetOffers(
            offers = offers.mapNotNull { newOffer ->
                val currentOffer = current.offers.find {
                    it.offer.offerId == newOffer.offerId
                }
                //If a user has checked into an offer, we preserve that state
                val promoStatus = if (newOffer.domainData.offerDomainData.isOptedIn == true) {
                    BetOfferPromoStatus.Loaded
                } else {
                    currentOffer?.promoStatus ?: BetOfferPromoStatus.None
                }

                //We create delayed update for eligibility changes relative to the current state
                //NOT relative to the intermediate state above
                queueEligibilityUpdates(currentOffer, newOffer, betslipOfferId)

                // A known offer is kept even when it is now ineligible. Its removal comes later
                // from the delayed RemoveIneligibleOffer.
                return@mapNotNull if (currentOffer != null) {
                    //copy current offer with new data but preserving state
                    currentOffer.copy(
                        offer = newOffer,
                        promoStatus = promoStatus
                    )
                } else if (newOffer.eligible) {
                    BetOfferData(
                        offer = newOffer,
                        promoStatus = if (newOffer.domainData.offerDomainData.isOptedIn == true) BetOfferPromoStatus.Loaded else BetOfferPromoStatus.None
                    )
                } else {
                    //If the offer isn't eligible and we never had it,
                    //we simply don't add an offer -- they're not eligible anyway
                    null
                }
            }
        )
    }

}
