/*
 * A flow wrapper whose collectors receive only MyBetsResult.Success values, filtered by
 * SpecialFilterIsInstanceCollector.
 */
package com.welbezo.shared.mybets.domain.actions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialFilterIsInstanceFlow<T> constructor(
    private val upstream: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // The upstream is collected once per collect call, each time with its own filtering
        // collector.
        upstream.collect(SpecialFilterIsInstanceCollector(collector))
    }
}
