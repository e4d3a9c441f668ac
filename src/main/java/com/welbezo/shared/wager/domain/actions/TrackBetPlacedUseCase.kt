/*
 * Declares the use case that records a bet placement result, with quick-bet and optional
 * overask-acceptance flags.
 */
package com.welbezo.shared.wager.domain.actions

import com.welbezo.shared.wager.domain.models.WagerRequest
import com.welbezo.shared.wager.domain.models.WagerResult

interface TrackBetPlacedUseCase {
  operator fun invoke(
    wagerRequests: List<WagerRequest>,
    wagerResult: WagerResult,
    isQuickBet: Boolean,
    wasOveraskAccepted: Boolean? = null,
  )
}
