/*
 * Declares the function-style contract that derives a bet's odds change state from old and new
 * odds, with a shared default instance in the companion.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.odds

import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds
import com.welbezo.shared.betslip.core.domain.models.BetslipOddsChangeState

fun interface GetOddsChangeStateUseCase {
    operator fun invoke(currentChangeState: BetslipOddsChangeState, old: BetSlipOdds, new: BetSlipOdds): BetslipOddsChangeState

    companion object {
        val default: GetOddsChangeStateUseCase = DefaultGetOddsChangeStateUseCase()
    }
}
