/*
 * Concatenates an array of lists in order and emits the single combined list to the given
 * collector.
 */
package com.welbezo.market.updates.gateway

import kotlinx.coroutines.flow.FlowCollector

internal class FlattenListsTransform {
    suspend operator fun <T> invoke(collector: FlowCollector<List<T>>, values: Array<List<T>>) =
        values.asList().flatten().let { collector.emit(it) }
}
