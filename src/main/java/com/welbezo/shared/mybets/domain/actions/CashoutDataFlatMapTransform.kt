/*
 * Flattens a loaded result into the repository's live cashout data, and emits each cashout value
 * as a loaded result into the outer collector.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal class CashoutDataFlatMapTransform(
    private val repository: DefaultCashoutDataRepository,
) {
    @Suppress("RedundantSuspendModifier", "WeakerAccess")
    suspend operator fun invoke(
        collector: FlowCollector<Any>,
        loaded: LoadedResult.Loaded<*>
    ) {
        // transformLatest restarts on each new cashout value and hands the wrapping to a fresh
        // CashoutsLoadedTransform.
        collector.emitAll(
            repository.cashoutData.transformLatest { cashouts ->
                CashoutsLoadedTransform()(this, cashouts)
            }
        )
    }
}
