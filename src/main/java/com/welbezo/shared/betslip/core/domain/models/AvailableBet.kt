/*
 * Models a bet on the bet slip as either a single selection or a parlay made of leg ids, with
 * shared stake, status, offer and error state. Derived getters work out the boost percentage, cash
 * wager, payout and stake-all eligibility from the applied offer and the stake. A companion helper
 * resolves a parlay's leg ids to straight bet items.
 */
package com.welbezo.shared.betslip.core.domain.models

import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.offers.domain.data.OfferDomainData
import kotlinx.datetime.Clock

sealed class AvailableBet {

    abstract val id: String
    abstract val betslipOfferId: String?

    abstract val odds: BetSlipOdds
    abstract val addedFrom: String

    open val betStake: BetStake = BetStake.EMPTY
    /**
     * This is set when each instance is built and is not a constructor parameter, so it is left
     * out of the data classes' equals and hashCode, and every copy() gets a fresh timestamp.
     */
    val timeAdded: Long = Clock.System.now().toEpochMilliseconds()

    open val status: BetStatus = BetStatus.ACTIVE

    open val fancashEarnRate: FancashEarnRate = FancashEarnRate.EMPTY

    open val betOffersData: BetOffers = BetOffers()

    open val appliedOffer: BetOfferData? = null
    /**
     * This is non-null only when the applied offer's domain data is a profit boost, and null when
     * no offer is applied.
     */
    open val boostPercentage: Double?
        get() = when (val offerDomainData = appliedOffer?.offer?.domainData?.offerDomainData) {
            is OfferDomainData.ProfitBoostDomainData -> offerDomainData.boostPercentage
            else -> null
        }

    open val betError: BetErrors = BetErrors.None
    abstract val cardIdForAndroid: String

    data class StraightBet(
        override val id: String,
        override val betslipOfferId: String? = null,
        override val odds: BetSlipOdds,
        override val addedFrom: String = "BETVISION",
        val betMarketData: BetMarketData,
        val betSelectionData: BetSelectionData,
        val betEventData: BetEventData,
        override val betStake: BetStake = BetStake.EMPTY,
        override val status: BetStatus = BetStatus.ACTIVE,
        override val fancashEarnRate: FancashEarnRate = FancashEarnRate.EMPTY,
        override val betOffersData: BetOffers = BetOffers(),
        override val appliedOffer: BetOfferData? = null,
        override val betError: BetErrors = BetErrors.None,
        override val cardIdForAndroid: String,
        val betPage: BetPage = BetPage.Unknown
    ) : AvailableBet()

    data class ParlayBet(
        override val id: String,
        override val betslipOfferId: String? = null,
        override val odds: BetSlipOdds,
        override val addedFrom: String = "BETVISION",
        val legIds: List<String>,
        val noncombinableLegIds: List<String>,
        val type: ParlayBetType,
        override val betStake: BetStake = BetStake.EMPTY,
        override val status: BetStatus = BetStatus.ACTIVE,
        override val fancashEarnRate: FancashEarnRate = FancashEarnRate.EMPTY,
        override val betOffersData: BetOffers = BetOffers(),
        override val appliedOffer: BetOfferData? = null,
        override val betError: BetErrors = BetErrors.None,
        val probability: Double? = null,
        val reasonForFailure: String? = null,
        override val cardIdForAndroid: String
    ) : AvailableBet() {

        // Combinable legs come first, then non-combinable ones, each in their given order, and
        // duplicates are kept.
        val allLegIds = legIds.plus(noncombinableLegIds.toList())
    }

    open val cashWager: Double
        get() = when (appliedOffer?.domainData) {
            is OfferDomainData.BonusBetDomainData -> 0.0
            else -> betStake.wager
        }

    /**
     * Example: a cash wager of 10.0 and a toWin of 15.0 give 25.0.
     */
    open val totalPayout: Double
        get() = cashWager + betStake.toWin

    // Stake-all is unavailable for inactive bets and bets with a bonus bet offer applied
    open val canStakeAll: Boolean
        get() = status == BetStatus.ACTIVE &&
            appliedOffer?.offer?.domainData?.offerDomainData !is OfferDomainData.BonusBetDomainData

    companion object {
        /**
         * The result follows the receiver's order, not the order of legIds, and leaves out ids
         * with no matching straight item.
         */
        fun List<DomainBetItem>.getBetLegs(legIds: List<String>): List<DomainBetItem.StraightBetItem> =
            this.filterIsInstance<DomainBetItem.StraightBetItem>()
                .filter { it.id in legIds }
    }
}
