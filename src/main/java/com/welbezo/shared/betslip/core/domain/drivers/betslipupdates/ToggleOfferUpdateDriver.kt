/*
 * Applies offer-toggle and offer-removal updates to the available-bets inventory, returning a new
 * inventory plus the follow-up betslip updates produced along the way. handleUpdate routes each
 * update to a private overload that rebuilds the one or two directly affected bets. While doing
 * so, the overload fills three shared mutable lists: follow-up updates, offer ids newly in use and
 * offer ids newly available. Only afterwards does handleUpdate map every other bet through
 * updateOfferInUseStatus, which reads those lists, so the overloads must run first. addOffer and
 * removeOffer also queue stake updates and push flyer catalogs through the asyncSideEffect
 * callback.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates

import com.welbezo.shared.betslip.core.domain.drivers.DriverOutput
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetOfferData
import com.welbezo.shared.betslip.core.domain.models.updates.AsynchronousSideEffect
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate.OfferApplicationUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate.StakeUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.StakeUpdateData
import com.welbezo.shared.betslip.core.domain.store.AvailableBetFlyer
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import com.welbezo.shared.betslip.core.domain.store.FlyerCatalog
import com.welbezo.shared.core.extensions.orZero
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.models.domain.offers.Eligibility
import com.welbezo.shared.offers.domain.data.OfferDomainData
import kotlin.reflect.KClass

/**
 * The default asyncSideEffect does nothing, so without a callback the flyer catalogs built in
 * addOffer and removeOffer are dropped.
 */
public class ToggleOfferUpdateDriver(
    private val asyncSideEffect: (AsynchronousSideEffect) -> Unit = { _ -> },
) : BetslipUpdateDriver<OfferApplicationUpdate> {
    override val deliveryUpdateType: KClass<out OfferApplicationUpdate> = OfferApplicationUpdate::class

    override fun handleUpdate(
        update: OfferApplicationUpdate,
        currentData: AvailableBetsInventory,
    ): DriverOutput<BetslipUpdate, AvailableBetsInventory> {
        val additionalUpdates = mutableListOf<BetslipUpdate>()
        val newOffersInUse = mutableListOf<String>()
        val newAvailableOffers = mutableListOf<String>()
        // Removal never adds to newOffersInUse, so it can only mark offers available.
        val targetBets = when (update) {
            is OfferApplicationUpdate.ToggleOfferUpdate -> handleUpdate(update, currentData, additionalUpdates, newOffersInUse, newAvailableOffers)
            is OfferApplicationUpdate.RemoveOffer -> handleUpdate(update, currentData, additionalUpdates, newAvailableOffers)
        }
        // A bet whose id matches a rebuilt target is replaced by that target; bet ids are
        // non-null, so a null target never matches. Every other bet keeps its offers but has its
        // in-use flags refreshed from the lists.
        val newAvailableBets = currentData.bets.map { bet ->
            when (bet.id) {
                targetBets.betWithMatchingBetslipId?.id -> targetBets.betWithMatchingBetslipId
                targetBets.betWithMatchingAppliedOfferId?.id -> targetBets.betWithMatchingAppliedOfferId
                else -> bet.updateOfferInUseStatus(newOffersInUse, newAvailableOffers)
            }
        }
        val newInventory = currentData.copy(bets = newAvailableBets)
        return DriverOutput(newInventory, additionalUpdates)
    }

    /**
     * Process a toggle offer update, adding or removing the specified offer from a given betslip offer id
     * If an existing offer is applied to the betslip offer, that offer's eligibility will be determined and
     * it will be replaced.
     */
    private fun handleUpdate(
        toggle: OfferApplicationUpdate.ToggleOfferUpdate,
        currentData: AvailableBetsInventory,
        additionalUpdates: MutableList<BetslipUpdate>,
        newOffersInUse: MutableList<String>,
        newAvailableOffers: MutableList<String>,
    ): OfferUpdateBets {
        // Only the first bet with the toggled betslipOfferId is changed. If none matches, nothing
        // is added, though a bet already holding the offer still loses it below.
        val matchingBet = currentData.bets.firstOrNull { it.betslipOfferId == toggle.betslipOfferId }
        val betWithUpdatedOffer = matchingBet?.let { bet ->
            bet.appliedOffer?.let {
                newAvailableOffers += it.offerId
                // Toggling the offer that is already applied removes it. For example, with A
                // applied and A toggled, A goes only to newAvailableOffers; with B toggled
                // instead, A is swapped for B and B is also recorded as in use.
                if (it.offerId == toggle.offerId) {
                    bet.removeOffer(additionalUpdates)
                } else {
                    newOffersInUse += toggle.offerId
                    bet.swapOffer(toggle.offerId, additionalUpdates)
                }
            } ?: run {
                // With no applied offer, the toggled offer is simply added and recorded as in use.
                newOffersInUse += toggle.offerId
                bet.addOffer(toggle.offerId, additionalUpdates)
            }
        }
        // The first other bet that already holds the toggled offer has it removed, so the offer
        // moves instead of being applied twice. The bet just updated is excluded by id so it keeps
        // what it just received.
        val betWithAppliedEntitlement = currentData.bets
            .firstOrNull { it.appliedOffer?.offer?.offerId == toggle.offerId }
            ?.let { if (it.id == betWithUpdatedOffer?.id) null else it }
            ?.let {
                it.appliedOffer?.let { newAvailableOffers += it.offer.offerId }
                // The stripped bet is then refreshed against the lists; the toggled id is in both
                // lists and the in-use check wins, so its entry on this bet is flagged in use.
                it.removeOffer(additionalUpdates)
            }?.updateOfferInUseStatus(newOffersInUse, newAvailableOffers)

        return OfferUpdateBets(betWithMatchingBetslipId = betWithUpdatedOffer, betWithMatchingAppliedOfferId = betWithAppliedEntitlement)
    }

    /**
     * Process an update to remove an offer from a given betslip offer id.
     */
    private fun handleUpdate(
        removeOffer: OfferApplicationUpdate.RemoveOffer,
        currentData: AvailableBetsInventory,
        additionalUpdates: MutableList<BetslipUpdate>,
        newAvailableOffers: MutableList<String>,
    ) = OfferUpdateBets(
        betWithMatchingBetslipId = currentData.bets
            .firstOrNull {
                // When no bet matches, or the matching bet has no applied offer, the target is
                // null and handleUpdate only refreshes flags with an empty in-use list.
                it.betslipOfferId == removeOffer.betslipOfferId
            }?.let { bet ->
                bet.appliedOffer?.let {
                    newAvailableOffers += it.offerId
                    bet.removeOffer(additionalUpdates)
                }
            },
        betWithMatchingAppliedOfferId = null
    )

    private fun AvailableBet.addOffer(offerId: String, additionalUpdates: MutableList<BetslipUpdate>): AvailableBet {
        // An id not offered on this bet leaves appliedOffer null, queues nothing and sends no
        // flyer.
        val offerForAdditionUpdate = betOffersData.offers.firstOrNull { it.offer.offerId == offerId }
        val reflagged = betOffersData.copy(
            offers = betOffersData.offers.map {
                if (it.offer.offerId == offerId) {
                    // The applied offer's entry on its own bet is flagged not in use; other bets
                    // carrying the same offer get inUse true through updateOfferInUseStatus.
                    it.copy(inUse = false)
                } else {
                    it
                }
            }
        )
        if (offerForAdditionUpdate != null) {
            queueStakeUpdates(offerForAdditionUpdate, id, willBeInUse = true, additionalUpdates)
            asyncSideEffect(
                AsynchronousSideEffect.SendFlyerCatalog(
                    FlyerCatalog(
                        flyers = buildList {
                            // A null betslipOfferId is sent as an empty string.
                            this += AvailableBetFlyer.UpdateOfferMetadata(
                                offerId = offerForAdditionUpdate.offerId,
                                betslipOfferId = this@addOffer.betslipOfferId.orEmpty(),
                                showMetadata = true
                            )
                            if (offerForAdditionUpdate.offer.domainData.offerDomainData is OfferDomainData.BonusBetDomainData) {
                                // special flyer for bonus bets
                                this += AvailableBetFlyer.ShowBonusBetModal
                            }
                        }
                    )
                )
            )
        }
        return when (this) {
            is AvailableBet.ParlayBet -> copy(betOffersData = reflagged, appliedOffer = offerForAdditionUpdate)
            is AvailableBet.StraightBet -> copy(betOffersData = reflagged, appliedOffer = offerForAdditionUpdate)
        }
    }

    // The old offer is removed before the new one is added, so its stake and removal updates come
    // before the new offer's in additionalUpdates.
    private fun AvailableBet.swapOffer(replacementOfferId: String, additionalUpdates: MutableList<BetslipUpdate>) = removeOffer(additionalUpdates).addOffer(
        replacementOfferId,
        additionalUpdates
    )

    // Only an ineligible applied offer yields a RemoveIneligibleOffer update; an eligible one
    // queues nothing.
    private fun queueRemovalUpdates(appliedOffer: BetOfferData, betslipOfferId: String?, additionalUpdates: MutableList<BetslipUpdate>) {
        when (appliedOffer.offer.eligibility) {
            is Eligibility.Ineligible -> additionalUpdates += BetslipUpdate.OfferEligibilityUpdate.RemoveIneligibleOffer(appliedOffer.offer.offerId, betslipOfferId.orEmpty())
            is Eligibility.Eligible -> Unit
        }
    }

    private fun queueStakeUpdates(appliedOffer: BetOfferData, betId: String, willBeInUse: Boolean, additionalUpdates: MutableList<BetslipUpdate>) {
        // For a bonus bet, the wager becomes the offer's wager amount when the offer goes into
        // use; on removal takeIf yields null and orZero turns that into zero. A profit boost only
        // requests a stake refresh of this bet, and other offer types queue nothing.
        when (val domainData = appliedOffer.offer.domainData.offerDomainData) {
            is OfferDomainData.BonusBetDomainData -> additionalUpdates += StakeUpdate.WagerUpdate(
                data = StakeUpdateData(amount = domainData.wagerAmount.takeIf { willBeInUse}.orZero()),
                betId = betId
            )
            is OfferDomainData.ProfitBoostDomainData -> additionalUpdates += StakeUpdate.StakeRefresh(betIds = betId.asList())
            else -> Unit
        }
    }

    private fun AvailableBet.removeOffer(additionalUpdates: MutableList<BetslipUpdate>): AvailableBet {
        // Updates are queued in a fixed order: stake first, then removal, then the flyer. Without
        // an applied offer none of these happen, and the offer list comes back unchanged.
        appliedOffer?.let { appliedOffer ->
            queueStakeUpdates(appliedOffer, id, willBeInUse = false, additionalUpdates)
            queueRemovalUpdates(appliedOffer, betslipOfferId, additionalUpdates)
            asyncSideEffect(
                AsynchronousSideEffect.SendFlyerCatalog(
                    FlyerCatalog(
                        flyers = AvailableBetFlyer.UpdateOfferMetadata(offerId = appliedOffer.offerId, betslipOfferId = betslipOfferId.orEmpty(), showMetadata = false).asList(),
                    )
                )
            )
        }
        val detracked = betOffersData.copy(
            offers = betOffersData.offers.map {
                if (it.offer.offerId == appliedOffer?.offerId) {
                    it.copy(inUse = false)
                } else {
                    it
                }
            }
        )
        return when (this) {
            is AvailableBet.ParlayBet -> copy(appliedOffer = null, betOffersData = detracked)
            is AvailableBet.StraightBet -> copy(appliedOffer = null, betOffersData = detracked)
        }
    }

    // Ids in newOffersInUse take precedence, so an id present in both lists is marked in use; ids
    // in neither list keep their current flag.
    private fun AvailableBet.updateOfferInUseStatus(newOffersInUse: List<String>, newAvailableOffers: List<String>): AvailableBet {
        val newOffers = betOffersData.copy(
            offers = betOffersData.offers.map {
                when (it.offer.offerId) {
                    in newOffersInUse -> it.copy(inUse = true)
                    in newAvailableOffers -> it.copy(inUse = false)
                    else -> it
                }
            }
        )
        return when (this) {
            is AvailableBet.ParlayBet -> copy(betOffersData = newOffers)
            is AvailableBet.StraightBet -> copy(betOffersData = newOffers)
        }
    }
}
