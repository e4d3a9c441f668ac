/*
 * Merges both bet lists into CashoutBets with one bet per id. Filtered bets come first, so they
 * win id clashes.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.models.domain.bets.BetData

internal fun potentialCashouts(
    filteredBets: List<BetData>,
    originalBets: List<BetData>
) = (filteredBets + originalBets)
    .distinctBy { it.id }
    .let { DefaultCashoutDataRepository.CashoutBets(bets = it) }
