package com.welbezo.shared.betslipdatasource.domain.repository

import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps the BetslipType which represents the type
 * of slip currently being added to.
 */
interface ActiveBetslipTypeRepository {
    /**
     * Holds null when no slip type is active; the setter cannot set null.
     */
    val activeBetslipType: StateFlow<BetslipType?>
    fun setActiveBetslipType(type: BetslipType)
}
