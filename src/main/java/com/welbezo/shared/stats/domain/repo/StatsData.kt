/*
 * Holds a list of stat entries and offers an empty default.
 */
package com.welbezo.shared.stats.domain.repo

import com.welbezo.shared.models.domain.bets.StatTrackerData

data class StatsData(
    val stats: List<StatTrackerData>,
) {
    companion object {
        val default: StatsData = StatsData(emptyList())
    }

    /**
     * The right operand comes first, so when both sides share a statId, a + b keeps b's entry.
     */
    operator fun plus(other: StatsData): StatsData = StatsData((other.stats + this.stats).distinctBy { it.statId })
}
