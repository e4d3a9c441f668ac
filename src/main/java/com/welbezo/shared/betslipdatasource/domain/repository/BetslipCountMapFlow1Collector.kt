/*
 * Emits each upstream value's size; a value that is not a List fails the cast, throws
 * ClassCastException and ends collection.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal class BetslipCountMapFlow1Collector(val downstream: FlowCollector<Int>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val value = value as List<*>
        downstream.emit(
            value.size
        )
    }
}
