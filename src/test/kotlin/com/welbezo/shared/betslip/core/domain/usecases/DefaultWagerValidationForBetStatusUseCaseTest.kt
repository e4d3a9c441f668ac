/*
 * Checks how DefaultWagerValidationForBetStatusUseCase sorts parlay bets into one BetWagerStatus.
 * The bet helper varies only the id, stake state and status of an otherwise fixed two-leg parlay.
 * The status helper runs the validation with the default wager status. The cases show which
 * failure is reported when several apply at once.
 */
package com.welbezo.shared.betslip.core.domain.usecases

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetErrors
import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds
import com.welbezo.shared.betslip.core.domain.models.BetStake
import com.welbezo.shared.betslip.core.domain.models.BetStakeState
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.betslip.core.domain.models.ParlayBetType
import com.welbezo.shared.betslip.core.domain.models.WagerStatus
import com.welbezo.shared.betslip.core.domain.operator.BetWagerStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DefaultWagerValidationForBetStatusUseCaseTest {
    private val validate = DefaultWagerValidationForBetStatusUseCase()

    /**
     * Every bet stakes 10 to win 15 at odds of 2.5, and only the id, stake state and bet status
     * differ.
     */
    private fun bet(id: String, state: BetStakeState, status: BetStatus = BetStatus.ACTIVE) = AvailableBet.ParlayBet(
        id = id, odds = BetSlipOdds(2.5, "+150"), legIds = listOf("a", "b"), noncombinableLegIds = emptyList(),
        type = ParlayBetType.Standard, betStake = BetStake(10.0, 15.0, state = state), status = status, cardIdForAndroid = id,
    )

    private fun status(vararg bets: AvailableBet) = validate(bets.toList(), WagerStatus.Status.default())

    @Test
    fun filledStakesAreValidAndEmptyOnesAreLeftOut() {
        val filled = bet("p1", BetStakeState.Filled)
        // Of a filled bet and an empty one, only the filled bet is returned as valid.
        assertEquals(BetWagerStatus.ValidWagers(listOf(filled)), status(filled, bet("p2", BetStakeState.Empty)))
        // With nothing filled, the result is EmptyWagers.
        assertTrue(status(bet("p2", BetStakeState.Empty)) is BetWagerStatus.EmptyWagers)
    }

    @Test
    fun aMinimumStakeFailureWinsOverAClosedBetWhichWinsOverTheMaximum() {
        val min = bet("min", BetStakeState.MinLimit(1.0))
        val closed = bet("closed", BetStakeState.Filled, BetStatus.CLOSED)
        val max = bet("max", BetStakeState.MaxLimit(100.0))
        // With all three bets present, only the minimum failure is reported, and it lists just the
        // bet below its minimum.
        assertEquals(BetWagerStatus.MinStakeFailure(listOf(min)), status(min, closed, max))
        // Without the minimum failure, the closed bet outranks the maximum failure.
        assertTrue(status(closed, max) is BetWagerStatus.ClosedBets)
        assertEquals(BetWagerStatus.MaxStakeFailure(listOf(max)), status(max))
    }

    @Test
    fun anOveraskRejectionReportsTheBetsAtTheirMaximum() {
        val max = bet("max", BetStakeState.MaxLimit(100.0))
        val rejected = bet("r", BetStakeState.Filled).copy(betError = BetErrors.OveraskRejected(100.0))
        // The overask result lists the bet at its MaxLimit and leaves out the bet that carries the
        // rejection error.
        assertEquals(BetWagerStatus.OveraskFailure(listOf(max)), status(max, rejected))
    }
}
