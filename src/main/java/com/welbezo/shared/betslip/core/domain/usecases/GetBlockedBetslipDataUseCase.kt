/*
 * Declares the contract that turns a list of bet items and a kill switch config into optional
 * blocked betslip data.
 */
package com.welbezo.shared.betslip.core.domain.usecases

import com.welbezo.shared.betslip.core.domain.config.BetPlacementKillSwitchConfig
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.models.domain.betslip.BlockedBetslipData

interface GetBlockedBetslipDataUseCase {
    operator fun invoke(
        bets: List<DomainBetItem>,
        betPlacementKillSwitchConfig: BetPlacementKillSwitchConfig,
    ): BlockedBetslipData?

    companion object {
        // One shared default instance, created when the companion is first used.
        val default: GetBlockedBetslipDataUseCase = DefaultGetBlockedBetslipDataUseCase()
    }
}
