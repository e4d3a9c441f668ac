/*
 * Declares turning placement results, with their requests, the wallet balance and a quick-bet
 * flag, into error data, plus a setter for a mock PlacementErrors value.
 */
package com.welbezo.shared.broker.sportsbook.wager

import com.welbezo.shared.api.ats.model.bets.BetPlacementResult
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import com.welbezo.shared.wager.domain.models.WagerRequest

interface GetBetPlacementErrors {
  operator fun invoke(
    requests: List<WagerRequest>,
    results: List<BetPlacementResult>,
    walletBalance: Double,
    isQuickbet: Boolean,
  ): List<BetPlacementErrorData>

  fun setMockError(errors: PlacementErrors)
}
