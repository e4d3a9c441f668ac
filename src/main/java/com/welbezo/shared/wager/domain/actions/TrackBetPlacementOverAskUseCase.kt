/*
 * Declares the use case that records an overask during placement of the given requests.
 */
package com.welbezo.shared.wager.domain.actions

import com.welbezo.shared.wager.domain.models.WagerRequest

interface TrackBetPlacementOverAskUseCase {
  operator fun invoke(
    requests: List<WagerRequest>,
    isQuickBet: Boolean
  )
}
