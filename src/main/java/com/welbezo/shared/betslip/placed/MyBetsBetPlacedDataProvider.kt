/*
 * Produces the placed-bet screen data as a flow. The caller passes the coroutine scope, plus the
 * cash-out, parlay-expansion and tracker-toggle operators the provider uses while building that
 * data.
 */
package com.welbezo.shared.betslip.placed

import com.welbezo.shared.cards.assistants.MyBetsParlayExpansionOperator
import com.welbezo.shared.cards.domain.operators.MyBetsTrackerToggleOperator
import com.welbezo.shared.cashout.domain.CashoutDomainOperator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface MyBetsBetPlacedDataProvider {

    operator fun invoke(
        coroutineScope: CoroutineScope,
        operator: CashoutDomainOperator,
        parlayExpansionOperator: MyBetsParlayExpansionOperator,
        trackerToggleOperator: MyBetsTrackerToggleOperator,
    ): Flow<BetPlacedScreenData>
}
