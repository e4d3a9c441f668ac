/*
 * Models the result of checking a betslip's wagers as a closed set of states, each carrying the
 * bets it applies to. Because every state exposes betsWithWagers, the shared total methods work
 * the same way whatever state is current. A few states add context: blocking data, a required
 * action, or where an odds or closure error arose. The class is sealed, so a `when` over it can
 * cover every state.
 */
package com.welbezo.shared.betslip.core.domain.operator

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.models.domain.betslip.BlockedBetslipData

sealed class BetWagerStatus {

    abstract val betsWithWagers: List<AvailableBet>

    data class Hidden(override val betsWithWagers: List<AvailableBet>) : BetWagerStatus()

    data class MaxStakeFailure(
        override val betsWithWagers: List<AvailableBet>
    ) : BetWagerStatus()

    data class UnavailableSelection(
        override val betsWithWagers: List<AvailableBet>
    ) : BetWagerStatus()

    data class MinStakeFailure(
        override val betsWithWagers: List<AvailableBet>
    ) : BetWagerStatus()

    data class OveraskFailure(
        override val betsWithWagers: List<AvailableBet>
    ) : BetWagerStatus()

    data class Loading(override val betsWithWagers: List<AvailableBet>) : BetWagerStatus()

    /**
     * blockedBetslipData defaults to null, so an Unavailable status may carry no blocking details.
     */
    data class Unavailable(
        override val betsWithWagers: List<AvailableBet>,
        val blockedBetslipData: BlockedBetslipData? = null
    ) : BetWagerStatus()

    /**
     * This is the only state whose list defaults to empty, which makes both totals 0.0.
     */
    data class EmptyWagers(
        override val betsWithWagers: List<AvailableBet> = emptyList()
    ) : BetWagerStatus()

    data class ValidWagers(override val betsWithWagers: List<AvailableBet>) : BetWagerStatus()

    /**
     * wagerErrorSource is PRE_BET unless the caller passes another value; ClosedBets and
     * SuspendedBets follow the same rule.
     */
    data class RequiresOddsAcceptance(
        override val betsWithWagers: List<AvailableBet>,
        val wagerErrorSource: WagerErrorSource = WagerErrorSource.PRE_BET,
    ) : BetWagerStatus()

    data class ActionNeeded(
        val betStatusAction: BetStatusAction,
        override val betsWithWagers: List<AvailableBet>
    ) : BetWagerStatus()

    data class GeoLoading(override val betsWithWagers: List<AvailableBet>) : BetWagerStatus()

    data class ClosedBets(
        override val betsWithWagers: List<AvailableBet>,
        val wagerErrorSource: WagerErrorSource = WagerErrorSource.PRE_BET,
    ) : BetWagerStatus()

    data class SuspendedBets(
        override val betsWithWagers: List<AvailableBet>,
        val wagerErrorSource: WagerErrorSource = WagerErrorSource.PRE_BET,
    ) : BetWagerStatus()

    data class OfferIneligible(override val betsWithWagers: List<AvailableBet>) : BetWagerStatus()

    /**
     * Adds up each bet's totalPayout, and an empty list gives 0.0; for example, payouts of 12.5
     * and 7.5 give 20.0.
     */
    fun totalPayout(): Double = betsWithWagers.sumOf { it.totalPayout }

    /**
     * Adds up stake wagers rather than payouts; for example, stakes of 5.0 and 2.0 give 7.0.
     */
    fun totalWagers(): Double = betsWithWagers.sumOf { it.betStake.wager }
}
