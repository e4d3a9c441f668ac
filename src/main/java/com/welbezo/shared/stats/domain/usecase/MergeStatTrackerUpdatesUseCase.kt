/*
 * Contract for applying a map of stat tracker updates to a list of bets, returning the updated
 * list.
 */
package com.welbezo.shared.stats.domain.usecase

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.StatTrackerData

fun interface MergeStatTrackerUpdatesUseCase {
    operator fun invoke(betDataItems: List<BetData>, statTrackerUpdate: Map<String, StatTrackerData>): List<BetData>
}
