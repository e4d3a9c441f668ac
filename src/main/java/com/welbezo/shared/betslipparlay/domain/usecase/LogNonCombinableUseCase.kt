/*
 * Functional interface taking available parlays and betslip selections together and returning
 * Unit, so any effect it has is a side effect.
 */
package com.welbezo.shared.betslipparlay.domain.usecase

import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.AvailableParlay

fun interface LogNonCombinableUseCase {

    operator fun invoke(parlays: List<AvailableParlay>, selections: List<SelectionBetslipData>)

}
