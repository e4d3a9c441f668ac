/*
 * Maps a flow of lists to their sizes by wrapping each collector in a
 * BetslipCountMapFlow1Collector, which emits one size per upstream item.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal class BetslipCountMapFlow1(val sourceFlow: Flow<Any?>): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        sourceFlow.collect(BetslipCountMapFlow1Collector(collector))
    }
}
