/*
 * Wraps a Cashouts value as a loaded result and emits it, once per call.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.mybets.domain.Cashouts
import kotlinx.coroutines.flow.FlowCollector

internal class CashoutsLoadedTransform() {
    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke(
        collector: FlowCollector<LoadedResult.Loaded<*>>,
        cashouts: Cashouts
    ) {
        // asLoadedResult builds the wrapper, and the collector type limits output to
        // LoadedResult.Loaded values.
        collector.emit(cashouts.asLoadedResult())
    }
}
