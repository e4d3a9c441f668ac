/*
 * Emits a single Unit, the same signal each BetslipCountMapFlow2 emission delivers downstream.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "NOTHING_TO_INLINE")
internal suspend inline fun FlowCollector<Unit>.emitBetslipCount(): Unit {
    emit(Unit)
}
