/*
 * Unpacks a pair of cashout bets and selection updates, then forwards every value from the
 * repository's feature-flag check flow into the outer collector.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.mybets.domain.actions.DefaultCashoutDataRepository.CashoutBets
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class CheckFeatureFlagFlatMapTransform(
    private val repository: DefaultCashoutDataRepository,
) {
    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke(
        collector: FlowCollector<Any>,
        pair: Pair<CashoutBets, List<SelectionData>>
    ) {
        val cashOutBets = pair.first
        val selectionUpdates = pair.second
        // emitAll suspends until the check flow completes, so this call returns only after that
        // flow ends.
        collector.emitAll(repository.checkFeatureFlagFlow(cashOutBets, selectionUpdates))
    }
}
