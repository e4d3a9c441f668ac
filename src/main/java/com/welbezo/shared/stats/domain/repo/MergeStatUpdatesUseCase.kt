/*
 * Contract for combining an old and a new StatsData into one.
 */
package com.welbezo.shared.stats.domain.repo

fun interface MergeStatUpdatesUseCase {
    operator fun invoke(
        oldStatsData: StatsData,
        newStatsData: StatsData,
    ): StatsData
}
