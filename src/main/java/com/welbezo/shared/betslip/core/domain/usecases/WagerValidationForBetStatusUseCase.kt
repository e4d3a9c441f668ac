/*
 * Declares the contract that checks a list of bets against a wager status and returns a bet wager
 * status, with a shared default instance.
 */
package com.welbezo.shared.betslip.core.domain.usecases

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.WagerStatus
import com.welbezo.shared.betslip.core.domain.operator.BetWagerStatus

interface WagerValidationForBetStatusUseCase {
    operator fun invoke(
        bets: List<AvailableBet>,
        wagerStatus: WagerStatus,
    ): BetWagerStatus

    companion object {
        val default: WagerValidationForBetStatusUseCase = DefaultWagerValidationForBetStatusUseCase()
    }
}
