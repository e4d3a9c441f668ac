package com.welbezo.shared.betslip.core.domain.placement

import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate

/**
 * Updates to apply after a failed placement. The list may be empty.
 */
class PlacementErrorBetslipUpdates(
    val updates: List<BetslipUpdate>
)
