package com.welbezo.shared.models.domain.betslip

import com.welbezo.shared.models.domain.markets.BetStateName
import com.welbezo.shared.models.domain.odds.OddsData

/**
 * Represents a top level item in the betslip. It can be a simple Straight bet, or a Parlay bet with multiple
 * [BetslipSelection] objects.
 */
sealed class BetslipItem {
    abstract val betslipId: String
    abstract val limitData: BetslipItemLimitData
    abstract val oddsData: OddsData

    abstract fun unfoldParlays(): List<BetslipSelection>
    abstract fun isSuspended(): Boolean
    abstract fun isClosed(): Boolean

    /**
     * Derived only from each selection's own state. Market and event state are ignored here,
     * unlike in isClosed() and isSuspended().
     */
    fun betState(): BetStateName =
        when (this) {
            is StraightBetslipItem -> this.selection.state
            is ParlayBetslipItem -> {
                this.legs.run {
                    // CLOSED outranks SUSPENDED: one closed leg closes the whole parlay even if
                    // others are suspended. Empty legs give ACTIVE.
                    if (any { it.state == BetStateName.CLOSED }) BetStateName.CLOSED
                    else if (any { it.state == BetStateName.SUSPENDED }) BetStateName.SUSPENDED
                    else BetStateName.ACTIVE
                }
            }
        }

    /**
     * Represents a simple Straight bet to be added to the betslip
     */
    data class StraightBetslipItem(
        override val betslipId: String,
        override val limitData: BetslipItemLimitData,
        val selection: BetslipSelection,
        override val oddsData: OddsData,
    ) : BetslipItem() {
        override fun unfoldParlays(): List<BetslipSelection> {
            return listOf(selection)
        }

        override fun isClosed(): Boolean {
            return selection.isClosed()
        }

        override fun isSuspended(): Boolean {
            return selection.isSuspended()
        }
    }

    /**
     * Represents a combo bet (Parlay) to be added to the betslip
     */
    data class ParlayBetslipItem(
        override val betslipId: String,
        override val limitData: BetslipItemLimitData,
        override val oddsData: OddsData,
        val parlayTitle: String,
        val legs: List<BetslipSelection>,
        val nonCombinableLegs: List<BetslipSelection>,
        val parlayType: ParlayType
    ) : BetslipItem() {
        /**
         * Only legs are returned; nonCombinableLegs are left out.
         */
        override fun unfoldParlays(): List<BetslipSelection> {
            return legs
        }

        /**
         * True if any single leg is suspended. Empty legs give false.
         */
        override fun isSuspended(): Boolean {
            return legs.any(BetslipSelection::isSuspended)
        }

        override fun isClosed(): Boolean {
            return legs.any(BetslipSelection::isClosed)
        }
    }
}
