/*
 * Combines potential cashout bets and current selections into a Pair, in argument order, without
 * changing either.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.mybets.domain.actions.DefaultCashoutDataRepository.CashoutBets

internal fun pairCashoutBets(
    potentialCashouts: CashoutBets,
    currentSelections: List<SelectionData>
): Pair<CashoutBets, List<SelectionData>> =
    potentialCashouts to currentSelections
