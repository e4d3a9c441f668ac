/*
 * Declares the function-style contract that maps an available bet to its stake state, with the
 * default instance shared through the companion.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.stake

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetStakeState

fun interface GetBetStakeStateUseCase {
    operator fun invoke(bet: AvailableBet): BetStakeState

    companion object {
        val default: GetBetStakeStateUseCase = DefaultGetBetStakeStateUseCase()
    }
}
