/*
 * Declares the use case that records a failed placement of the given requests after an odds
 * change.
 */
package com.welbezo.shared.wager.domain.actions

import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import com.welbezo.shared.wager.domain.models.WagerRequest

interface TrackBetPlacedFailureDueToOddsChangeUseCase {
  operator fun invoke(
    wagerRequests: List<WagerRequest>,
    oddsChange: BetPlacementErrorData.OddsChanged,
  )
}
