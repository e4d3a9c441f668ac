/*
 * Holds the active betslip type in a StateFlow that starts at NONE, pushing each new value set
 * here to collectors.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class DefaultActiveBetslipTypeRepository : ActiveBetslipTypeRepository {
    private val _data = MutableStateFlow(BetslipType.NONE)
    override val activeBetslipType: StateFlow<BetslipType> = _data

    override fun setActiveBetslipType(type: BetslipType) {
        // StateFlow ignores equal values, so setting the current type again emits nothing.
        _data.update { type }
    }
}
