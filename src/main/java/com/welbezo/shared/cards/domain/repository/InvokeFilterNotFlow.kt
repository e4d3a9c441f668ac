/*
 * Wraps a flow of loaded results so that each collection sends upstream values through the
 * cancellation-dropping collector before the caller's collector sees them.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun <T> invokeFilterNotFlow(
    upstream: Flow<LoadedResult<T>>,
): Flow<LoadedResult<T>> = object : Flow<LoadedResult<T>> {
    override suspend fun collect(collector: FlowCollector<LoadedResult<T>>) {
        upstream.collect(invokeFilterNotCollector(collector))
    }
}
