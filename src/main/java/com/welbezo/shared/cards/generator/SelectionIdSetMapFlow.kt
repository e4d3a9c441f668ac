/*
 * Emits, for each incoming id set, its union with the ids of the given selections.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.models.domain.markets.SelectionData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SelectionIdSetMapFlow(
    private val upstream: Flow<Set<String>>,
    private val selections: List<SelectionData>,
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        upstream.collect { incomingSet ->
            val set = buildSet {
                // The set is rebuilt on every emission, and duplicate ids collapse.
                selections.forEach { add(it.id) }
            }

            collector.emit(incomingSet + set)
        }
    }
}
