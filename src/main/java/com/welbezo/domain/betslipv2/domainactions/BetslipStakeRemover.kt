/*
 * Removes one bet's entry from the map store's state. An unknown id leaves the map unchanged.
 */
package com.welbezo.domain.betslipv2.domainactions

import com.welbezo.domain.betslipv2.repo.BetslipMapStore
import kotlinx.coroutines.flow.update

class BetslipStakeRemover(val repository: BetslipMapStore): BetslipActionListener {
    override fun removeStake(betslipId: String) {
        repository.state.update { it - betslipId }
    }
}
