/*
 * Models a placed bet as a single selection, a parlay of legs or a teaser of legs, all under one
 * sealed base so that callers can branch on the shape exhaustively. Each shape carries the shared
 * money, timing and status fields and works out combined odds, suspension and selection ids in its
 * own way. Parlay and teaser keep their legs as StraightBetData, so any bet can be flattened into
 * single legs and its selection ids read from them. Derived values are getters, so each read is
 * computed from the current leg, market and selection state.
 */
package com.welbezo.shared.models.domain.bets

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketStateName
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.odds.OddsData

import kotlinx.datetime.Instant

sealed class BetData {
    abstract val id: String
    abstract val oddsData: OddsData
    abstract val stake: Double
    abstract val bonusStake: Double?
    abstract val payout: Double
    abstract val potentialWinnings: Double
    abstract val potentialPayout: Double
    abstract val placedAt: Instant
    abstract val settlementTime: Instant?
    abstract val betStatus: BetStatus
    abstract val freeBet: Boolean
    /**
     * True for every status other than OPEN, including NONE. NONE is the default betStatus for
     * straight and parlay bets, so a bet built without an explicit status reads as settled.
     */
    val isSettled: Boolean get() = betStatus != BetStatus.OPEN
    abstract val isSuspended: Boolean
    abstract val totalFanCashEarned: String?
    abstract val combinedOdds: Double
    abstract val betSlipMessages: List<BetSlipMessages>
    abstract val isPointsbet: Boolean
    abstract val oddsBoostBonus: Boolean
    abstract val priceAtPlacement: Double?
    abstract val oddsBoostBonusPcnt: Double?
    abstract val totalPrice: Double?
    abstract val originalOdds: OddsData?
    abstract val promoName : String?

    abstract fun selectionIds(): List<String>
    /**
     * A straight bet returns itself in a one-element list, while parlays and teasers return
     * betLegs as they are. A parlay or teaser with no legs therefore yields an empty list.
     */
    abstract fun unfoldParlays(): List<StraightBetData>

    /**
     * A single-selection bet, which also serves as each leg inside parlays and teasers. Because id
     * falls back to selectionId, two straight bets on the same selection that are built without an
     * explicit id share an id.
     */
    data class StraightBetData(
        // id defaults to selectionId.
        val selectionId: String,
        override val id: String = selectionId,
        override val oddsData: OddsData,
        override val stake: Double,
        override val bonusStake: Double?,
        override val payout: Double,
        override val potentialWinnings: Double,
        override val potentialPayout: Double = 0.0,
        override val placedAt: Instant,
        override val settlementTime: Instant?,
        override val betStatus: BetStatus = BetStatus.NONE,
        override val freeBet: Boolean = false,
        override val totalFanCashEarned: String? = null,
        override val betSlipMessages: List<BetSlipMessages> = listOf(),
        override val isPointsbet: Boolean,
        override val oddsBoostBonus: Boolean,
        override val priceAtPlacement: Double? = null,
        override val oddsBoostBonusPcnt: Double? = null,
        override val totalPrice: Double? = null,
        override val originalOdds: OddsData? = null,
        override val promoName: String? = null,
        val selectionName: String,
        val eventId: String,
        val marketId: String,
        val eventName: String,
        val eventTime: Instant,
        val marketName: String,

        val marketData: MarketData,
        val eventData: SportingEventData,
        val selectionData: SelectionData,
        val betLegStatus: BetStatus = BetStatus.NONE,
        val league: String?,
        val stat: List<StatTrackerData>? = null,
        val line: Double = 0.0,
        val eventIsInplay: Boolean = false,
        val sport: String
    ) : BetData() {
        // A single bet's combined odds are just its own decimal price.
        override val combinedOdds: Double get() = oddsData.decimal
        // The bet counts as suspended if either its selection or the market holding that selection
        // is suspended.
        override val isSuspended: Boolean
            get() = selectionData.state == SelectionStateName.SUSPENDED || marketData.state == MarketStateName.SUSPENDED

        override fun selectionIds(): List<String> = listOf(selectionId)
        override fun unfoldParlays(): List<StraightBetData> = listOf(this)
    }

    /**
     * parlayID falls back to id when it is not given.
     */
    data class ParlayBetData(
        override val id: String,
        override val oddsData: OddsData,
        override val stake: Double,
        override val bonusStake: Double?,
        override val payout: Double,
        override val potentialWinnings: Double,
        override val potentialPayout: Double = 0.0,
        override val placedAt: Instant,
        override val settlementTime: Instant?,
        override val betStatus: BetStatus = BetStatus.NONE,
        override val freeBet: Boolean = false,
        override val totalFanCashEarned: String? = null,
        override val betSlipMessages: List<BetSlipMessages> = listOf(),
        override val isPointsbet: Boolean,
        override val oddsBoostBonus: Boolean,
        override val priceAtPlacement: Double? = null,
        override val oddsBoostBonusPcnt: Double? = null,
        override val totalPrice: Double? = null,
        override val originalOdds: OddsData? = null,
        override val promoName: String? = null,

        val betLegs: List<StraightBetData>,
        val isSgp: Boolean = false,
        val isPP: Boolean = false,
        val parlayID: String = id
    ) : BetData() {
        /**
         * Multiplies the leg decimals and ignores the parlay's own oddsData. For example, legs at
         * 2.0 and 1.5 give 3.0, and an empty leg list gives the fold seed of 1.0.
         */
        override val combinedOdds: Double get() = betLegs.fold(1.0) { acc, leg -> acc * leg.oddsData.decimal }
        /**
         * A single suspended leg marks the whole parlay suspended, while an empty leg list gives
         * false.
         */
        override val isSuspended: Boolean
            get() = betLegs.any {
                it.selectionData.state == SelectionStateName.SUSPENDED || it.marketData.state == MarketStateName.SUSPENDED
            }

        /**
         * Ids come back in leg order, and duplicates are kept.
         */
        override fun selectionIds(): List<String> = betLegs.map { it.selectionId }
        override fun unfoldParlays(): List<StraightBetData> = betLegs
    }

    /**
     * teaserId falls back to id, and unlike the other shapes, betStatus and freeBet have no
     * defaults and must be passed.
     */
    data class TeaserBetData(
        override val id: String,
        override val oddsData: OddsData,
        override val stake: Double,
        override val bonusStake: Double?,
        override val payout: Double,
        override val potentialPayout: Double = 0.0,
        override val potentialWinnings: Double,
        override val placedAt: Instant,
        override val settlementTime: Instant?,
        override val betStatus: BetStatus,
        override val freeBet: Boolean,
        override val totalFanCashEarned: String? = null,
        override val betSlipMessages: List<BetSlipMessages> = listOf(),
        override val isPointsbet: Boolean,
        override val oddsBoostBonus: Boolean,
        override val priceAtPlacement: Double? = null,
        override val oddsBoostBonusPcnt: Double? = null,
        override val totalPrice: Double? = null,
        override val originalOdds: OddsData? = null,
        override val promoName: String? = null,

        val teaserAdjust: Double?,
        val betLegs: List<StraightBetData>,
        val teaserId: String = id
    ) : BetData() {
        /**
         * Unlike a parlay, a teaser reports its own oddsData price rather than a product of its
         * legs' prices.
         */
        override val combinedOdds: Double get() = oddsData.decimal
        /**
         * A teaser is suspended as soon as any leg's selection or market is suspended, the same
         * rule a parlay uses.
         */
        override val isSuspended: Boolean
            get() = betLegs.any {
                it.selectionData.state == SelectionStateName.SUSPENDED || it.marketData.state == MarketStateName.SUSPENDED
            }

        override fun selectionIds(): List<String> = betLegs.map { it.selectionId }
        /**
         * Returns the stored legs directly, so callers see the same StraightBetData objects that
         * the teaser holds.
         */
        override fun unfoldParlays(): List<StraightBetData> = betLegs
    }
}
