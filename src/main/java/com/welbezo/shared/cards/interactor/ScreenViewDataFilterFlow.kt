package com.welbezo.shared.cards.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collection filters upstream through a new ScreenViewDataFilterCollector, so every emitted T
 * must be a Pair at runtime.
 */
internal class ScreenViewDataFilterFlow<T>(
    private val upstream: Flow<T>,
    private val provider: DefaultCardDealerProvider
) : Flow<T> {

    /**
     * Emits the value when the [provider] is not loaded or the pair's result is not in Loading state.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(ScreenViewDataFilterCollector(collector, provider))
    }
}
