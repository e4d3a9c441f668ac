/*
 * A collector that forwards only MyBetsResult.Success values and silently discards all others.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.shared.mybets.domain.MyBetsResult
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialFilterIsInstanceCollector<T> constructor(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    /**
     * takeIf keeps only true, and false becomes null, which skips the let block and its emit.
     */
    override suspend fun emit(value: T) {
        (value is MyBetsResult.Success).takeIf {
            it
        }?.let {
            downstream.emit(value)
        }
    }
}
