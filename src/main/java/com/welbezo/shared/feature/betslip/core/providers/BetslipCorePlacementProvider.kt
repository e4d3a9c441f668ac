/*
 * Produces a flow of bet slip card content for the given bet ids, using the cashout, parlay
 * expansion and tracker toggle operators it is handed, along with a consumer delegate that accepts
 * bet slip actions.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.cards.assistants.MyBetsParlayExpansionOperator
import com.welbezo.shared.cards.domain.operators.MyBetsTrackerToggleOperator
import com.welbezo.shared.cashout.domain.CashoutDomainOperator
import com.welbezo.shared.feature.betslip.core.models.BetslipAction
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsContent
import kotlinx.coroutines.flow.Flow

public interface BetslipCorePlacementProvider {
    public operator fun invoke(
        betIds: List<String>,
        cashoutDomainOperator: CashoutDomainOperator,
        parlayExpansionOperator: MyBetsParlayExpansionOperator,
        trackerToggleOperator: MyBetsTrackerToggleOperator,
        consumerDelegate: (action: BetslipAction) -> Unit
    ): Flow<BetslipCardsContent>
}
