package com.welbezo.shared.cards.interactor

import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the value when the provider is not loaded yet or the first element of the pair is not in Loading state.
 *
 * @property collector The collector which will emit the value if it passes the filter criteria.
 */
internal class ScreenViewDataFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val provider: DefaultCardDealerProvider,
) : FlowCollector<T> {

    /**
     * The value must be a Pair or the cast throws, and only its first element is checked. Once the
     * provider is loaded, Loading results are dropped.
     */
    override suspend fun emit(value: T) {
        val (result) = (value as Pair<*, *>)
        if (!provider.loaded || result !is LoadedResult.Loading<*>) {
            collector.emit(value)
        }
    }
}
