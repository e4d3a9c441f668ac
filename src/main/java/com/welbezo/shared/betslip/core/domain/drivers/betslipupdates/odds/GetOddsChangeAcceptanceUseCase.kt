/*
 * Declares the function-style contract for deciding odds-change acceptance, so a lambda can
 * replace it, with one stateless default instance held in the companion object.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.odds

import com.welbezo.shared.betslip.core.domain.models.BetOddsAcceptanceState
import com.welbezo.shared.betslip.core.domain.models.BetStake
import com.welbezo.shared.betslip.core.domain.models.BetslipOddsChangeState

fun interface GetOddsChangeAcceptanceUseCase {
    operator fun invoke(currentStake: BetStake, currentAcceptanceState: BetOddsAcceptanceState, oddsChangeState: BetslipOddsChangeState?): BetOddsAcceptanceState

    companion object {
        val default: GetOddsChangeAcceptanceUseCase = DefaultGetOddsChangeAcceptanceUseCase()
    }
}
