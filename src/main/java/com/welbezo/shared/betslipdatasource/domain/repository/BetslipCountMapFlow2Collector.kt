/*
 * Casts each upstream value to Int, throwing ClassCastException otherwise, then emits Unit; the
 * Int itself is dropped.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal class BetslipCountMapFlow2Collector(val downstream: FlowCollector<Unit>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val value = value as Int
        downstream.emit(Unit)
    }
}
