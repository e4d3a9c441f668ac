/*
 * Contract: expose a stream of StatsData and accept the selection ids to track.
 */
package com.welbezo.shared.stats.domain.repo

import kotlinx.coroutines.flow.Flow

interface StatsOperator {
    val stats: Flow<StatsData>

    fun setSelectionStats(selectionIds: List<String>)
}
