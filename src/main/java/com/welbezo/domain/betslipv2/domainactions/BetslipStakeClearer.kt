/*
 * Removes one bet's entry from the set store's state map. An unknown id leaves the map unchanged.
 */
package com.welbezo.domain.betslipv2.domainactions

import com.welbezo.domain.betslipv2.repo.BetslipSetStore
import kotlinx.coroutines.flow.update

class BetslipStakeClearer(val repository: BetslipSetStore): BetslipActionLog {
    override fun removeStake(betslipId: String) {
        repository.state.update { it - betslipId }
    }
}
