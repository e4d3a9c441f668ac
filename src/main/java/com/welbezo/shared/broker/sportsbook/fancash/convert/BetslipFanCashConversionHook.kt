/*
 * Supplies the betslip side of a FanCash conversion. Reading initialAmount records which offers
 * are eligible now and, when exactly one bet has a stake, stores that bet's id and returns its
 * wager amount. conversionCompleted then uses the stored id and offer list to find the one new
 * offer, applies it to that bet and posts a success notification. initialAmount must be read
 * before conversionCompleted, because both pieces of state are set there.
 */
package com.welbezo.shared.broker.sportsbook.fancash.convert

import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipparlay.domain.actions.DomainBetslipParlayActions
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.timeout
import com.welbezo.shared.fancashconvertv2.providers.FanCashConversionHook
import com.welbezo.shared.models.domain.offers.OfferStatus
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import com.welbezo.shared.notificationservice.domain.actions.NotificationDataAction
import com.welbezo.shared.notificationservice.domain.actions.NotificationLevel
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlin.time.Duration.Companion.seconds

class BetslipFanCashConversionHook(
    private val parlayActions: DomainBetslipParlayActions,
    private val betslipDataSourceDomainActions: BetslipDataSourceDomainActions,
    private val offerDomainActions: OffersDomainActions,
    private val socketDomainActions: SportsbookStreamingSocketsDomainActions,
    private val notificationActions: NotificationServiceDomainActions
) : FanCashConversionHook {

    /**
     * Set only by initialAmount when exactly one bet has a stake. conversionCompleted does
     * nothing while it is null.
     */
    private var targetedBetslipId: String? = null
    /**
     * Offer ids that were eligible at the last read of initialAmount; any offer outside this list
     * counts as new. While the list is null, the comparison below is never true, so no offer can
     * be found.
     */
    var currentOffersIds: List<String>? = null

    override suspend fun conversionCompleted(fromFancashAmount: Double, toBonusBetAmount: Double) {
        val betslipId = targetedBetslipId ?: return
        // waits for exactly one eligible offer that was not known before the conversion
        val newOffer = timeout(duration = 3.seconds, onTimeout = { null }) {
            // Each emission is reduced to its single new offer, or dropped. With known ids [a, b],
            // the eligible list [a, b, c] yields c, but [a, c, d] is skipped. The first emission
            // that is kept ends the wait; after 3 seconds the result is null.
            offerDomainActions.getOffers(offerTypes = emptyList()).mapNotNull {
                val newOffers = it.getOrNull()?.eligibleOffers?.filter { offer ->
                    currentOffersIds?.contains(offer.offerDomainData.offerId) == false
                } ?: return@mapNotNull null

                newOffers.singleOrNull()
            }.firstOrNull()
        }

        if(newOffer == null) return

        // The socket resend and the one-second pause both happen before the offer is applied to
        // the bet.
        socketDomainActions.resendMessages()
        delay(1000)


        offerDomainActions.addOrUpdateBetOffer(
            newOffer.offerDomainData.offerId,
            betslipId,
            OfferStatus.APPLIED
        )

        // The id is built from the bet id, so every conversion for the same bet uses the same
        // notification id.
        notificationActions.sendNotification(
            NotificationData(
                id = "fancash_convert_${betslipId}_notification",
                title = "${fromFancashAmount.formatToCurrency()} successfully converted to a ${toBonusBetAmount.formatToCurrency()} Bonus Bet",
                description = "",
                level = NotificationLevel.SUCCESS,
                action = NotificationDataAction.None
            )
        )
    }

    /**
     * This getter has side effects: every read replaces currentOffersIds and targetedBetslipId.
     */
    override val initialAmount: Double? get() {
        currentOffersIds = offerDomainActions.offersSnapshot().eligibleOffers.map {
            it.offerDomainData.offerId
        }

        val parlays = parlayActions.parlays
        val betSlipSelections = betslipDataSourceDomainActions.selectionBetslipData ?: emptyList()
        // Single selections count only if their stake passes isValidWager, but parlays count with
        // any non-null stake. For example, one staked parlay plus one valid selection makes two
        // bets, so the result is null.
        val validBetSlipSelectionIds = betSlipSelections.map {
            it.selection.id to it.stake
        }.filter {
            it.second?.isValidWager() == true
        }
        val allBets = (parlays.map { it.id to it.stake } + validBetSlipSelectionIds).mapNotNull { bets ->
            bets.takeIf { bets.second != null }
        }

        // Two or more bets, or none, give no starting amount and clear targetedBetslipId.
        return if (allBets.size == 1) {
            val betSlip = allBets[0]
            targetedBetslipId = betSlip.first
            // This return leaves the getter directly, and the value is null when the stake has no
            // wagerAmount.
            return betSlip.second?.wagerAmount
        } else {
            targetedBetslipId = null
            null
        }
    }
}
