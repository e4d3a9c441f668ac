/*
 * Wraps a Boolean flow so that every collection passes only true values on, by giving upstream a
 * filtering collector.
 */
package com.welbezo.shared.cards.domain.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun invokeFilterFlow(
    upstream: Flow<Boolean>,
): Flow<Boolean> = object : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(invokeFilterCollector(collector))
    }
}
