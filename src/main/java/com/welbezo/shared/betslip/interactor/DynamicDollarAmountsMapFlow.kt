/*
 * Wraps a source flow so that collecting it yields the dynamic dollar amounts of each upstream
 * item, acting as a hand-written map operator.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.featureconfig.domain.model.DynamicDollarAmounts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DynamicDollarAmountsMapFlow<T>(
    private val source: Flow<T>,
) : Flow<DynamicDollarAmounts> {
    override suspend fun collect(collector: FlowCollector<DynamicDollarAmounts>) {
        // Nothing runs until collect is called, and each collection collects the source again
        // through a new DynamicDollarAmountsMapCollector.
        source.collect(DynamicDollarAmountsMapCollector(collector))
    }
}
