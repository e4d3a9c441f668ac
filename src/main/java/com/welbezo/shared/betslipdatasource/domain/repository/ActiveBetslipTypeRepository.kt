package com.welbezo.shared.betslipdatasource.domain.repository

import kotlinx.coroutines.flow.G1

/**
 * Keeps the BetslipType which represents the type
 * of slip currently being added to.
 */
interface ActiveBetslipTypeRepository {
    /**
     * Holds null when no slip type is active; the setter cannot set null.
     */
    val activeBetslipType: G1<BetslipType?>
    fun setActiveBetslipType(type: BetslipType)
}
