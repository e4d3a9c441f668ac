/*
 * Declares an operation that takes a pending wager result, the placement results and the original
 * requests, and returns nothing.
 */
package com.welbezo.shared.broker.sportsbook.wager

import com.welbezo.shared.api.ats.model.bets.BetPlacementResult
import com.welbezo.shared.wager.domain.models.WagerRequest
import com.welbezo.shared.wager.domain.models.WagerResult

interface ProcessOveraskFromBetPlacementUseCase {
  operator fun invoke(
    wagerResult: WagerResult.Pending,
    results: List<BetPlacementResult>,
    requests: List<WagerRequest>,
  )
}
