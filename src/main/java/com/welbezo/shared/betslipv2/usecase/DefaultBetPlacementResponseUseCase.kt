/*
 * Turns each wager result into a betslip event and stores it in the active betslip event
 * repository, so observers of that repository see placing, success or failure states. Every call
 * builds a fresh event instance rather than reusing one.
 */
package com.welbezo.shared.betslipv2.usecase

import com.welbezo.shared.betslip.BetslipEvent
import com.welbezo.shared.betslipv2.repository.ActiveBetslipEventRepository
import com.welbezo.shared.wager.domain.models.WagerResult

class DefaultBetPlacementResponseUseCase(
    private val activeBetslipEventRepository: ActiveBetslipEventRepository
) : BetPlacementResponseUseCase {
    override fun invoke(result: WagerResult) {
        when (result) {
            is WagerResult.Success -> {
                activeBetslipEventRepository.setBetslipEvent(
                    BetslipEvent.BetPlacementSuccess()
                )
            }

            is WagerResult.Failed -> {
                activeBetslipEventRepository.setBetslipEvent(
                    BetslipEvent.BetPlacementFailed()
                )
            }

            is WagerResult.Pending -> {
                // Pending records PlacingBet, and a later Success or Failed call replaces it with
                // the final outcome.
                activeBetslipEventRepository.setBetslipEvent(
                    BetslipEvent.PlacingBet()
                )
            }
        }
    }
}
