package com.welbezo.shared.cards.domain.repository

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are true.
internal fun invokeFilterCollector(
    unsafeFlow: FlowCollector<Boolean>,
): FlowCollector<Boolean> = object : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values are dropped, so downstream only ever receives true.
        if (value) {
            unsafeFlow.emit(value)
        }
    }
}
