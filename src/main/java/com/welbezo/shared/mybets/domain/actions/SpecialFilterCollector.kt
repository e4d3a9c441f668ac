/*
 * A collector that drops empty lists and forwards non-empty ones downstream.
 */
package com.welbezo.shared.mybets.domain.actions

import kotlinx.coroutines.flow.FlowCollector

// Special Filters
internal class SpecialFilterCollector<T> constructor(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    /**
     * Each value is cast to List first, so a value that is not a list fails the cast.
     */
    override suspend fun emit(value: T) {
        (value as List<*>).takeIf {
            it.isNotEmpty()
        }?.let {
            downstream.emit(value)
        }
    }
}
