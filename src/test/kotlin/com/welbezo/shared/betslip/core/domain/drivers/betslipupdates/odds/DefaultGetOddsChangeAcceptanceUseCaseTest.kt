/*
 * Checks how DefaultGetOddsChangeAcceptanceUseCase combines a stake, the prior acceptance and an
 * odds change into a new acceptance state. A price move on a staked bet asks for acceptance, and
 * no move keeps the prior state. An empty stake is accepted whatever the other inputs are.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.odds

import com.welbezo.shared.betslip.core.domain.models.BetOddsAcceptanceState
import com.welbezo.shared.betslip.core.domain.models.BetStake
import com.welbezo.shared.betslip.core.domain.models.BetslipOddsChangeState
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultGetOddsChangeAcceptanceUseCaseTest {
    private val useCase = DefaultGetOddsChangeAcceptanceUseCase()
    /**
     * A non-empty stake of 10 to win 15, used by the staked cases.
     */
    private val staked = BetStake(wager = 10.0, toWin = 15.0)

    @Test
    fun aPriceMoveOnAStakedSelectionNeedsAcceptance() {
        // Even a bet that was already accepted needs acceptance again once its price falls.
        val state = useCase(staked, BetOddsAcceptanceState.Accepted, BetslipOddsChangeState.Decreased())
        assertEquals(BetOddsAcceptanceState.NeedsAcceptance, state)
    }

    @Test
    fun noMoveKeepsThePriorAcceptance() {
        assertEquals(
            BetOddsAcceptanceState.NeedsAcceptance,
            useCase(staked, BetOddsAcceptanceState.NeedsAcceptance, null),
        )
    }

    @Test
    fun anEmptyStakeIsAlwaysAccepted() {
        val state = useCase(BetStake.EMPTY, BetOddsAcceptanceState.NeedsAcceptance, BetslipOddsChangeState.Increased())
        assertEquals(BetOddsAcceptanceState.Accepted, state)
    }
}
