/*
 * Applies offer-eligibility updates to the betslip inventory in two stages. A
 * MarkOfferAsIneligible update sets eligible to false and records the reason on every matching
 * offer, both in each bet's offer list and as its applied offer. For each such offer it also
 * queues a RemoveIneligibleOffer through the injected callback, to arrive two seconds later. That
 * later pass drops offers that are no longer eligible and returns toggle-off updates for bets that
 * lost their applied offer. Both passes rebuild bets with copy and never change the input
 * inventory.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates

import com.welbezo.shared.betslip.core.domain.drivers.DriverOutput
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetOffers
import com.welbezo.shared.betslip.core.domain.models.updates.AsynchronousSideEffect
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import com.welbezo.shared.core.extensions.lets
import com.welbezo.shared.models.domain.offers.Eligibility
import com.welbezo.shared.models.domain.offers.ReasonType
import kotlin.reflect.KClass
import kotlin.time.Duration.Companion.seconds

class OfferEligibilityDriver(
    private val asyncSideEffect: (AsynchronousSideEffect) -> Unit = { _ -> }
) : BetslipUpdateDriver<BetslipUpdate.OfferEligibilityUpdate> {

    override val deliveryUpdateType: KClass<BetslipUpdate.OfferEligibilityUpdate> =
        BetslipUpdate.OfferEligibilityUpdate::class

    override fun handleUpdate(
        update: BetslipUpdate.OfferEligibilityUpdate,
        currentData: AvailableBetsInventory
    ): DriverOutput<BetslipUpdate, AvailableBetsInventory> {
        // The when is exhaustive over the two OfferEligibilityUpdate subtypes, so adding a subtype
        // makes this fail to compile until it is handled here.
        return when (update) {
            is BetslipUpdate.OfferEligibilityUpdate.RemoveIneligibleOffer -> {
                removeOffersIfIneligible(currentData, update)
            }
            is BetslipUpdate.OfferEligibilityUpdate.MarkOfferAsIneligible -> {
                markOfferAsIneligible(currentData, update).asDriverOutput()
            }
        }
    }

    private fun markOfferAsIneligible(
        currentData: AvailableBetsInventory,
        update: BetslipUpdate.OfferEligibilityUpdate.MarkOfferAsIneligible
    ): AvailableBetsInventory {
        val bets = currentData.bets.map { bet ->

            val updatedOffers = bet.betOffersData.offers.map { offer ->
                if (update.offerId != offer.offer.offerId) {
                    offer
                } else {
                    // The null betslipOfferId makes the follow-up removal cover every bet. One
                    // update is queued for each matching offer, so an offer held by three bets
                    // queues three removals.
                    asyncSideEffect(
                        AsynchronousSideEffect.QueuedBetslipUpdate(
                            BetslipUpdate.OfferEligibilityUpdate.RemoveIneligibleOffer(
                                offerId = update.offerId,
                                betslipOfferId = null
                            ),
                            2.seconds
                        )
                    )

                    val updatedOffer = offer.offer.copy(
                        eligible = false,
                        ineligibilityReason = update.ineligibilityReason
                    )
                    offer.copy(offer = updatedOffer)
                }
            }

            // The applied offer is rewritten only when its id matches. Otherwise the bet's applied
            // offer, which may be null, is kept unchanged.
            val updatedAppliedOffer = bet.appliedOffer
                ?.takeIf { it.offer.offerId == update.offerId }
                ?.let { appliedOffer ->
                    val updatedOffer = appliedOffer.offer.copy(
                        eligible = false,
                        ineligibilityReason = update.ineligibilityReason
                    )
                    appliedOffer.copy(offer = updatedOffer)
                } ?: bet.appliedOffer

            // Each subtype is rebuilt with its own copy, because the data-class copy is declared
            // per subtype.
            when (bet) {
                is AvailableBet.StraightBet -> {
                    bet.copy(
                        betOffersData = BetOffers(offers = updatedOffers),
                        appliedOffer = updatedAppliedOffer
                    )
                }

                is AvailableBet.ParlayBet -> {
                    bet.copy(
                        betOffersData = BetOffers(offers = updatedOffers),
                        appliedOffer = updatedAppliedOffer
                    )
                }
            }
        }

        return currentData.copy(bets = bets)
    }

    @Suppress("NestedBlockDepth")
    private fun removeOffersIfIneligible(
        currentData: AvailableBetsInventory,
        update: BetslipUpdate.OfferEligibilityUpdate.RemoveIneligibleOffer
    ): DriverOutput<BetslipUpdate, AvailableBetsInventory> {
        // Toggle-off updates are collected here and returned to the caller rather than sent
        // through asyncSideEffect.
        val effects = mutableListOf<BetslipUpdate>()

        val bets = currentData.bets.map { bet ->

            val updatedOffers = when {
                // A non-null betslipOfferId limits the pass to bets with that id. A null one, as
                // queued by markOfferAsIneligible, applies to every bet.
                update.betslipOfferId != null && bet.betslipOfferId != update.betslipOfferId ->
                    bet.betOffersData.offers
                else -> {

                    // Offers with other ids pass through. A matching offer is kept if it is
                    // Eligible. It is also kept if it is ineligible only for MIN_ODDS or MAX_ODDS
                    // and is the bet's applied offer. Any other ineligible match is dropped.
                    bet.betOffersData.offers.mapNotNull { offer ->
                        if (offer.offer.offerId != update.offerId) return@mapNotNull offer
                        val offerData = offer

                        when (val eligibility = offerData.offer.eligibility) {
                            is Eligibility.Eligible -> offerData
                            is Eligibility.Ineligible -> when (eligibility.reason.reasonType) {
                                ReasonType.MIN_ODDS, ReasonType.MAX_ODDS ->
                                    offer.takeIf {
                                        bet.appliedOffer?.offer?.offerId == offer.offer.offerId
                                    }

                                else -> null
                            }
                        }
                    }
                }
            }

            // The applied offer is toggled off when it no longer appears among the bet's offers
            val remainingOfferIds = updatedOffers.map { it.offer.offerId }
            // Suppose the offers were [A, B], A was applied and A was dropped: the remaining ids
            // are [B], so A is reported as removed. With no applied offer, the lookup is for null,
            // which is not found, and the result is still null.
            val removedAppliedOffer = if (!remainingOfferIds.contains(bet.appliedOffer?.offer?.offerId)) {
                bet.appliedOffer?.offer
            } else {
                null
            }

            // The pair is the bet's betslipOfferId and the removed offer's id. It goes to lets,
            // whose block is the only place a ToggleOfferUpdate for this bet is recorded.
            Pair(bet.betslipOfferId, removedAppliedOffer?.offerId).lets { betslipOfferId, appliedOfferId ->
                effects.add(
                    BetslipUpdate.OfferApplicationUpdate.ToggleOfferUpdate(
                        appliedOfferId,
                        betslipOfferId,
                        bet.id
                    )
                )
            }

            when (bet) {
                is AvailableBet.StraightBet -> {
                    bet.copy(betOffersData = BetOffers(offers = updatedOffers))
                }

                is AvailableBet.ParlayBet -> {
                    bet.copy(betOffersData = BetOffers(offers = updatedOffers))
                }
            }
        }

        // The new inventory and the collected toggles are returned together, so the caller handles
        // the follow-up updates.
        return DriverOutput(currentData.copy(bets = bets), effects)
    }
}
