package com.welbezo.shared.discover.domain.repo

import com.welbezo.shared.discover.domain.models.ParlayOddsStatus
import com.welbezo.shared.discover.domain.models.ParlayOddsUpdate
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Keeps every odds value reported per parlay id in memory; the first one stays the baseline all
 * later calls compare against.
 */
class DefaultParlayOddsRepository : ParlayOddsRepository {
    private val mutex = Mutex()

    // Map<ParlayId, List<Odds>> to track odds history for each parlay
    private val oddsStore = mutableMapOf<String, MutableList<Double>>()

    override suspend fun getParlayOddsUpdate(parlayId: String, odds: Double): ParlayOddsUpdate {
        // The lock makes reading the baseline and appending one step for concurrent callers.
        mutex.withLock {
            // Get or create a history for this parlay
            val oddsHistory = oddsStore.getOrPut(parlayId) { mutableListOf() }

            // 1) Find the oldest recorded odds (if any)
            val oldOdds = oddsHistory.firstOrNull() ?: odds

            // 2) Add the newest odds
            oddsHistory.add(odds)

            // 3) Compare now vs the oldest - regardless of how many have been pushed
            val status = when {
                // A parlay's first call compares odds with itself, giving NONE; 2.5, 3.0, 2.8
                // yields NONE, INCREASE, INCREASE.
                oldOdds < odds -> ParlayOddsStatus.INCREASE
                oldOdds > odds -> ParlayOddsStatus.DECREASE
                else           -> ParlayOddsStatus.NONE
            }
            val delta = -1L

            return ParlayOddsUpdate(status = status, timestamp = delta)
        }
    }
}
