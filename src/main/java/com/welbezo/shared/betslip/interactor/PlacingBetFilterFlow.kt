/*
 * Wraps a source flow so that each collection passes through PlacingBetFilterCollector, yielding
 * only PlacingBet events while keeping the element type T.
 */
package com.welbezo.shared.betslip.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlacingBetFilterFlow<T>(
    private val source: Flow<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect(PlacingBetFilterCollector(collector))
    }
}
