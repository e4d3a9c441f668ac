/*
 * Chooses which cashout bets go downstream based on whether cashout is enabled in the current
 * configurations, while the selection updates pass through unchanged in both cases.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.mybets.domain.actions.DefaultCashoutDataRepository.CashoutBets
import kotlinx.coroutines.flow.FlowCollector

@Suppress("RedundantSuspendModifier")
internal class CheckFeatureFlagTransform(
    private val cashOutBets: CashoutBets,
    private val selectionUpdates: List<SelectionData>,
    private val repository: DefaultCashoutDataRepository,
) {

   suspend operator fun invoke(
        collector: FlowCollector<Pair<CashoutBets, List<SelectionData>>>,
        configurations: AvailableConfigurations
    ) {
        // When cashOutEnabled is false, takeIf yields null and the run branch emits the
        // repository's default cashouts instead; emit returns Unit, so after the enabled branch
        // the elvis fallback does not run.
        configurations.takeIf {
            it.cashOutEnabled
        }?.let {
            collector.emit(cashOutBets to selectionUpdates)
        } ?: run {
            collector.emit(repository._defaultCashouts to selectionUpdates)
        }
    }
}
