/*
 * Decides the acceptance state of a bet's odds after an odds change, from the bet's wager and the
 * change state computed for the new odds.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.odds

import com.welbezo.shared.betslip.core.domain.models.BetOddsAcceptanceState
import com.welbezo.shared.betslip.core.domain.models.BetStake
import com.welbezo.shared.betslip.core.domain.models.BetslipOddsChangeState

internal class DefaultGetOddsChangeAcceptanceUseCase : GetOddsChangeAcceptanceUseCase {
    override fun invoke(
        currentStake: BetStake,
        currentAcceptanceState: BetOddsAcceptanceState,
        oddsChangeState: BetslipOddsChangeState?
    ): BetOddsAcceptanceState {
        // Only a positive wager can need acceptance. A None or null change keeps the current
        // state, any other change gives NeedsAcceptance, and a zero or negative wager is always
        // Accepted.
        return if (currentStake.wager > 0) {
            when (oddsChangeState) {
                is BetslipOddsChangeState.None, null -> currentAcceptanceState
                else -> BetOddsAcceptanceState.NeedsAcceptance
            }
        } else BetOddsAcceptanceState.Accepted
    }
}
