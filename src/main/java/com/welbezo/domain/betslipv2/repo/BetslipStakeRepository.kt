/*
 * Holds one stake per betslip id in a state flow; adding a stake for an existing id replaces it
 * and emits a new map.
 */
package com.welbezo.domain.betslipv2.repo

import com.welbezo.shared.models.domain.betslip.BetslipItemStake
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class BetslipStakeRepository {
    val stakes: MutableStateFlow<Map<String, BetslipItemStake>> = MutableStateFlow(mapOf())

    fun addStake(betslipId: String, stake: BetslipItemStake) {
        stakes.update { list -> list + (betslipId to stake) }
    }
}
