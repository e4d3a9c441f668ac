/*
 * Classifies how a bet's decimal odds moved from old to new, giving a fresh Increased or Decreased
 * state when they differ.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.odds

import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds
import com.welbezo.shared.betslip.core.domain.models.BetslipOddsChangeState

internal class DefaultGetOddsChangeStateUseCase : GetOddsChangeStateUseCase {
    override fun invoke(
        currentChangeState: BetslipOddsChangeState,
        old: BetSlipOdds,
        new: BetSlipOdds
    ): BetslipOddsChangeState {
        // Equal decimals return the previous change state, so an update with unchanged odds keeps
        // an earlier Increased or Decreased flag.
        return if (new.decimal != old.decimal) {
            when {
                new.decimal > old.decimal -> BetslipOddsChangeState.Increased()
                new.decimal < old.decimal -> BetslipOddsChangeState.Decreased()
                else -> BetslipOddsChangeState.None()
            }
        } else currentChangeState
    }
}
