/*
 * Contract for placing a list of bet items in a single suspending call, and for observing overask
 * status changes as a flow.
 */
package com.welbezo.shared.betslip.core.domain.datasource

import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.core.DataResult
import kotlinx.coroutines.flow.Flow

public interface BetPlacementDataSource {
    public suspend fun placeBet(
        bets: List<DomainBetItem>
    ): DataResult<WagerPlacementResult, Unit>

    public fun listenForOveraskUpdate(): Flow<BetslipCoreOveraskStatusUpdate>
}
