/*
 * Wraps a collector of loaded results so that it forwards each value except an error caused by
 * cancellation.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.core.LoadedResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

// Drops errors that were caused by cancellation.
internal fun <T> invokeFilterNotCollector(
    unsafeFlow: FlowCollector<LoadedResult<T>>,
): FlowCollector<LoadedResult<T>> = object : FlowCollector<LoadedResult<T>> {
    override suspend fun emit(value: LoadedResult<T>) {
        // A non-error casts to null, so it always passes, and so does an error with no exception.
        if ((value as? LoadedResult.Error<*>)?.exception !is CancellationException) {
            unsafeFlow.emit(value)
        }
    }
}
