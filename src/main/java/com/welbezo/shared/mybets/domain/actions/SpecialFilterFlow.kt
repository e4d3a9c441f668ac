/*
 * A flow wrapper that collects its upstream through SpecialFilterCollector, so collectors receive
 * only non-empty lists.
 */
package com.welbezo.shared.mybets.domain.actions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("DuplicatedCode")
internal class SpecialFilterFlow<T> constructor(
    private val upstream: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect call wraps the given collector anew, so the filter applies to every
        // collection.
        upstream.collect(SpecialFilterCollector(collector))
    }
}
