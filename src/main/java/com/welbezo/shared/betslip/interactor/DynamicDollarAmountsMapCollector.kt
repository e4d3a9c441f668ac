/*
 * Unwraps each value that arrives from an upstream flow into its dynamic dollar amounts, then
 * hands that to the downstream collector.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations
import com.welbezo.shared.featureconfig.domain.model.DynamicDollarAmounts

import kotlinx.coroutines.flow.FlowCollector

internal class DynamicDollarAmountsMapCollector<T>(
    private val collector: FlowCollector<DynamicDollarAmounts>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be an AvailableConfigurations, because any other type fails this cast
        // with a ClassCastException.
        collector.emit((value as AvailableConfigurations).dynamicDollarAmounts)
    }
}
