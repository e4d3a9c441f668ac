package com.welbezo.domain.betslipv2.domainactions

import com.welbezo.domain.betslipv2.repo.BetslipSetStore
import kotlinx.coroutines.flow.update

class BetslipStakeClearer(private val repo: BetslipSetStore): BetslipActionLog {
    override fun removeStake(betslipId: String) {
        // Removing an absent id leaves the state unchanged.
        repo.state.update { it - betslipId }
    }
}
