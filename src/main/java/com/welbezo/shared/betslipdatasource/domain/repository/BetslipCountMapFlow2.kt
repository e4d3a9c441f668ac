/*
 * Turns every upstream value into Unit by routing it through BetslipCountMapFlow2Collector, so
 * downstream gets one signal per source emission.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal class BetslipCountMapFlow2(val sourceFlow: Flow<Any?>): Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        sourceFlow.collect(BetslipCountMapFlow2Collector(collector))
    }
}
