/*
 * Emits an empty fancash earn rate map, the same shape FanCashEarnRateFlow emits for an update
 * with no straights.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun FlowCollector<Map<String,Double?>>.emitEmptyFanCashMap(): Unit {
    emit(emptyMap())
}
