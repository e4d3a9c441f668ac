/*
 * Passes each betslip from the upstream flow through to the collector unless it has selections and
 * none of them match an id in the given selections list. A betslip with no selections always
 * passes.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.betslipdatasource.domain.repository.BetslipData
import com.welbezo.shared.models.domain.markets.SelectionData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class BetslipSelectionFilterFlow(
    private val upstream: Flow<BetslipData>,
    private val selections: List<SelectionData>,
) : Flow<BetslipData> {
    override suspend fun collect(collector: FlowCollector<BetslipData>) {
        upstream.collect { betslipData ->
            // Only filter if selection contains items.
            if (betslipData.selections.isNotEmpty() &&
                // None of the betslip selections belongs to the given selections.
                betslipData.selections.none {
                    // The id set is rebuilt for every betslip selection checked, so the cost grows
                    // with the sizes of both lists.
                    selections.map { it.id }.toSet().contains(it.selection.id)
                }
            ) {
                return@collect
            }

            collector.emit(betslipData)
        }
    }
}
