/*
 * Re-emits the latest upstream value at a fixed interval while a suspend predicate holds.
 */
package com.welbezo.shared.casino.f2p.wheelspin.ext

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.Duration

@OptIn(ExperimentalCoroutinesApi::class)
internal fun <T> Flow<T>.repeatLatestWhile(
    interval: Duration,
    block: suspend (value: T) -> Boolean
): Flow<T> = transformLatest { value ->
    emit(value)
    // A new upstream value cancels this loop through transformLatest and starts a fresh one.
    while (block(value)) {
        delay(interval)
        emit(value)
    }
}
