package com.welbezo.shared.broker.sportsbook.betslipparlay

import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.AvailableParlay

/**
 * Utility data class holding parlay updates from the socket and manual updates.
 */
internal data class MergedParlayUpdates(
    val socketUpdates: List<AvailableParlay>,
    val manualUpdates: List<AvailableParlay>
)
