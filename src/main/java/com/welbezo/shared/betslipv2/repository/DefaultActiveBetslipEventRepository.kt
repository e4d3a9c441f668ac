/*
 * Keeps the latest betslip event in a state flow starting at BetslipEvent.None; each set replaces
 * it, and snapshot reads it synchronously.
 */
package com.welbezo.shared.betslipv2.repository

import com.welbezo.shared.betslip.BetslipEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DefaultActiveBetslipEventRepository : ActiveBetslipEventRepository {
    private val _data = MutableStateFlow<BetslipEvent>(BetslipEvent.None)
    override fun observe() = _data

    override fun setBetslipEvent(event: BetslipEvent) {
        _data.update { event }
    }

    override fun snapshot() = _data.value
}
