package com.welbezo.domain.betslipv2.domainactions

import com.welbezo.domain.betslipv2.repo.BetslipMapStore
import kotlinx.coroutines.flow.update

class BetslipStakeRemover(private val repo: BetslipMapStore): BetslipActionListener {
    override fun removeStake(betslipId: String) {
        // Removing an id that has no stake leaves the map unchanged.
        repo.state.update { it - betslipId }
    }
}
