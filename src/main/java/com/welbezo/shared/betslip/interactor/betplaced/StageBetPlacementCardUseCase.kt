/*
 * Declared as a fun interface so that a lambda can implement it.
 */
package com.welbezo.shared.betslip.interactor.betplaced

import com.welbezo.shared.models.domain.bets.BetData

fun interface StageBetPlacementCardUseCase {
    operator fun invoke(betData: List<BetData>)
}
