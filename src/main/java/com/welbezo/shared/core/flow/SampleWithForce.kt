package com.welbezo.shared.core.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration

fun CoroutineScope.periodTicker(
    delayMillis: Long,
    initialDelayMillis: Long = delayMillis,
): ReceiveChannel<Unit> = produce {
    delay(initialDelayMillis)
    while (true) {
        send(Unit)
        delay(delayMillis)
    }
}

/**
 * Emits values of the source flow on a fixed time [period] if one is available.
 * Also, emits the next value the source flow emits once after each [queueSampleFlush] emission.
 */
public fun <T> Flow<T>.sampleWithForce(period: Duration, queueSampleFlush: Flow<Unit>): Flow<T> =
    channelFlow {
        var latestItem: T? = null
        var flushSample = false
        val ticker = launch {
            with(periodTicker(period.inWholeMilliseconds).consumeAsFlow()) {
                collect {
                    val item = latestItem
                    // Null marks nothing pending, so null values from the source are never emitted
                    // by the ticker.
                    if (item != null) {
                        // Cleared first so a tick with no new value emits nothing instead of
                        // repeating.
                        latestItem = null
                        send(item)
                    }
                }
            }
        }
        // Several flush signals before the next source value force only one emission.
        val flushes = launch { queueSampleFlush.collect { flushSample = true } }
        collect {
            if (flushSample) {
                // Drops the older pending value; this newer one is sent at once.
                latestItem = null
                flushSample = false
                send(it)
            } else {
                latestItem = it
            }
        }
        ticker.cancelAndJoin()
        flushes.cancel()
        // The source has completed; a value still waiting for its tick is sent now.
        latestItem?.let { send(it) }
    }
