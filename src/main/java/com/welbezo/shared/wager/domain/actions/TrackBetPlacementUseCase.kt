/*
 * Declares the use case that records a placement attempt, together with the user's playable
 * balance.
 */
package com.welbezo.shared.wager.domain.actions

import com.welbezo.shared.wager.domain.models.WagerRequest

interface TrackBetPlacementUseCase {
  operator fun invoke(
    requests: List<WagerRequest>,
    isQuickBet: Boolean,
    playableBalance: Double
  )
}
