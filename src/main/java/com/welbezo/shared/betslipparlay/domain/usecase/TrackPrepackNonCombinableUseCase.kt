/*
 * Functional interface returning Unit.
 */
package com.welbezo.shared.betslipparlay.domain.usecase

import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData

fun interface TrackPrepackNonCombinableUseCase {

    /**
     * Receives a parlay count plus the selections split into non-combinable and combinable lists.
     */
    operator fun invoke(
        numberOfParlays: Int,
        nonCombinableLegs: List<SelectionBetslipData>,
        combinableLegs: List<SelectionBetslipData>,
    )

}
