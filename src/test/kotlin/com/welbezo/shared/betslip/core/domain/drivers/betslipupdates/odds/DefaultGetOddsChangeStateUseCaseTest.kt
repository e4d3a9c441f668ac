/*
 * Checks DefaultGetOddsChangeStateUseCase, which takes the current marker plus the old and new
 * odds and returns the marker to show.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.odds

import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds
import com.welbezo.shared.betslip.core.domain.models.BetslipOddsChangeState
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class DefaultGetOddsChangeStateUseCaseTest {
    private val useCase = DefaultGetOddsChangeStateUseCase()
    /**
     * Only decimal odds are set, and american is left null.
     */
    private fun odds(decimal: Double) = BetSlipOdds(decimal = decimal, american = null)

    @Test
    fun priceMovesMarkTheSelectionUpOrDown() {
        val none = BetslipOddsChangeState.None()
        // Starting from None, 2.0 to 2.5 counts as a rise and 2.5 to 2.0 as a fall.
        assertTrue(useCase(none, odds(2.0), odds(2.5)) is BetslipOddsChangeState.Increased)
        assertTrue(useCase(none, odds(2.5), odds(2.0)) is BetslipOddsChangeState.Decreased)
    }

    @Test
    fun unchangedPriceKeepsTheCurrentMarker() {
        val increased = BetslipOddsChangeState.Increased()
        // With equal odds the same marker object comes back, not a new Increased.
        assertSame(increased, useCase(increased, odds(3.0), odds(3.0)))
    }
}
