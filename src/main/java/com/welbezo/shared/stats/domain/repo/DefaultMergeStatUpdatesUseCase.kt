/*
 * Merges two stats snapshots so that each statId keeps one entry, and statUpdateCheckUseCase
 * decides whether each later entry replaces the one kept so far.
 */
package com.welbezo.shared.stats.domain.repo

import com.welbezo.shared.models.domain.bets.StatTrackerData
import com.welbezo.shared.stats.domain.usecase.StatUpdateCheckUseCase

internal class DefaultMergeStatUpdatesUseCase(
    private val statUpdateCheckUseCase: StatUpdateCheckUseCase,
) : MergeStatUpdatesUseCase {
    override operator fun invoke(
        oldStatsData: StatsData,
        newStatsData: StatsData,
    ): StatsData {
        // Old entries come before new ones, so reduce walks each statId group from old to new, and
        // a stat that appears only once passes through unchanged.
        val result =
            (oldStatsData.stats + newStatsData.stats)
                .groupBy { it.statId }
                .mapValues { (_, value) ->
                    value.reduce { acc, stats ->
                        if (statUpdateCheckUseCase(acc, stats)) {
                            stats
                        } else {
                            acc
                        }
                    }
                }.values
                .distinctBy { it.statId }

        return StatsData(result)
    }
}
