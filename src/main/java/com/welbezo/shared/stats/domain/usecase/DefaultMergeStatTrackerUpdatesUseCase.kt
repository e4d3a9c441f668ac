/*
 * Refreshes the stat entries held by each bet from a map of incoming stat tracker updates. Parlay
 * and teaser bets are updated leg by leg and straight bets directly, all through one private merge
 * that asks StatUpdateCheckUseCase whether an incoming entry should replace the one already held.
 */
package com.welbezo.shared.stats.domain.usecase

import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.StatTrackerData

class DefaultMergeStatTrackerUpdatesUseCase(
    private val statUpdateCheckUseCase: StatUpdateCheckUseCase
) : MergeStatTrackerUpdatesUseCase {

    /**
     * Given the current running bet items and our newest update map (trim down to the relevant stats that have updated)
     * Update any given bet item to have the new stat object based on its selection id (if it needs to).
     */
    override operator fun invoke(betDataItems: List<BetData>, statTrackerUpdate: Map<String, StatTrackerData>): List<BetData> {
        return betDataItems.map { e ->
            when (e) {
                is BetData.ParlayBetData ->
                    e.betLegs.map {
                        val statTrackerData = getUpdatedStatTrackerData(it, statTrackerUpdate)
                        it.copy(stat = statTrackerData)
                    }.let {
                        e.copy(betLegs = it)
                    }
                is BetData.StraightBetData -> {
                    val statTrackerData = getUpdatedStatTrackerData(e, statTrackerUpdate)
                    e.copy(stat = statTrackerData)
                }
                is BetData.TeaserBetData ->
                    e.betLegs.map {
                        val statTrackerData = getUpdatedStatTrackerData(it, statTrackerUpdate)
                        it.copy(stat = statTrackerData)
                    }.let {
                        e.copy(betLegs = it)
                    }
            }
        }
    }

    private fun getUpdatedStatTrackerData(betData: BetData.StraightBetData, statTrackerUpdate: Map<String, StatTrackerData>): List<StatTrackerData> {
        // An update counts only if its selectionId is among this bet's selections and the bet
        // already holds an entry for it; otherwise mapNotNull drops it.
        val x = statTrackerUpdate.values.filter {
            betData.selectionIds().contains(it.selectionId)
        }.mapNotNull { statTrackerData ->
            betData.stat?.firstOrNull { it.selectionId == statTrackerData.selectionId }?.let { existing ->
                if (statUpdateCheckUseCase.invoke(existing, statTrackerData)) {
                    statTrackerData
                } else {
                    existing
                }
            }
        }
        // If nothing matched, the current stats stay (empty when null); otherwise only matched
        // entries remain, so stats for selections 1 and 2 with an update for 1 shrink to one
        // entry.
        return x.ifEmpty { betData.stat ?: emptyList() }
    }
}
