package com.welbezo.shared.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.TimeSource
import kotlin.time.TimedValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Builds a flow of lists. The given flow is buffered until [maxSize] elements are emitted, or until
 * the [interval] has passed. Emits the results as a flow of lists.
 */
fun <T> Flow<T>.bufferedChunks(
    maxSize: Int,
    interval: Duration
): Flow<List<T>> {
    return channelFlow {
        val buffer = mutableListOf<T>()
        val lock = Mutex()
        var flushJob: Job? = null

        collect { value ->
            // The lock ensures no flush job is touching the buffer while it is changed here.
            lock.withLock {
                buffer.add(value)

                // Launch a flush job that flushes buffer after 'interval's from the first
                // buffered element if it doesn't reach max size by then.
                if (buffer.size < maxSize) {
                    if (flushJob?.isActive != true) {
                        flushJob = launch {
                            delay(interval)
                            lock.withLock {
                                if (buffer.isNotEmpty()) {
                                    // Sends a copy, so clearing the buffer afterwards does not empty the
                                    // emitted list.
                                    send(buffer.toList())
                                    buffer.clear()
                                }
                                // Cleared under the lock, so the next element always starts a new timer.
                                flushJob = null
                            }
                        }
                    }
                } else {
                    // Immediately flush the list if maxSize reached.
                    flushJob?.cancel()
                    send(buffer.toList())
                    buffer.clear()
                }
            }
        }
        // waits for the pending flush job, as the collection of data is done by now
        flushJob?.join()
        // also, if there's buffered data not flushed, we will flush it here.
        // This is important, because the last timer won't be triggered unless it's called,
        // which may not happen if the last collection is before the interval being reached.
        if (buffer.isNotEmpty()) {
            send(buffer.toList())
            buffer.clear()
        }

    }
}

/**
 * [maxSize] = maximum size of lists emitted.
 * [delay] = time between extractions
 */
fun <T> Flow<T>.chunk(
    maxSize: Int,
    delay: Duration
): Flow<List<T>> {
    return channelFlow {
        // Capacity maxSize, so the collecting coroutine suspends once maxSize elements wait
        // unextracted.
        val buffer = Channel<T>(maxSize)
        coroutineScope {
            launch {
                collect {
                    buffer.send(it)
                }
                // When the flow is finished, also close the local channel.
                buffer.close()
            }
            // when closed and there are no elements left, finish the processor job
            launch {
                while (!buffer.isClosedForReceive) {
                    // extract acts as an on tick / receiving vehicle of
                    // element collection
                    send(buffer.extract(maxSize))
                    // Fully qualified because the `delay` parameter shadows the coroutine
                    // function.
                    kotlinx.coroutines.delay(delay)
                }
            }
        }
    }
}

/**
 * Takes at most maxSize elements without suspending and stops early when the channel is empty or
 * closed. With 5 elements queued and maxSize 3, it returns 3 and leaves 2 for the next tick.
 */
private fun <E> Channel<E>.extract(maxSize: Int): List<E> {
    val results = mutableListOf<E>()
    while (results.size < maxSize) {
        val channelResult = tryReceive()
        if (channelResult.isClosed) break
        val value = channelResult.getOrNull() ?: break
        results += value
    }

    return results
}

@OptIn(ExperimentalTime::class)
fun <T> measureAndReport(
    tag: String = "",
    debugPrint: Boolean = false,
    block: () -> T
): TimedValue<T> {
    // Monotonic mark, so wall-clock adjustments do not skew the duration.
    val mark = TimeSource.Monotonic.markNow()
    return TimedValue(block(), mark.elapsedNow()).also {
        if (debugPrint) {
            println("$tag Timed in MS: ${it.duration}")
        }
    }
}

@OptIn(ExperimentalTime::class)
suspend fun <T> measureAndReportAsync(
    tag: String = "",
    debugPrint: Boolean = false,
    block: suspend () -> T
): TimedValue<T> {
    val mark = TimeSource.Monotonic.markNow()
    // The elapsed time includes any time block spends suspended.
    return TimedValue(block(), mark.elapsedNow()).also {
        if (debugPrint) {
            println("$tag Timed in MS: ${it.duration}")
        }
    }
}

@OptIn(ExperimentalTime::class)
suspend fun <T> timeout(
    ctx: CoroutineContext =  EmptyCoroutineContext,
    duration: Duration,
    onTimeout: () -> T,
    block: suspend () -> T
): T = coroutineScope {
    val timeout = async(ctx) {
        delay(duration)
    }
    val result = async(ctx) {
        block()
    }
    // Whichever finishes first wins; the other one is cancelled so the scope does not wait for it.
    select {
        // If block throws, awaiting rethrows here and coroutineScope cancels the timer.
        result.onAwait {
            timeout.cancel()
            it
        }
        timeout.onAwait {
            result.cancel()
            // Called only after block's coroutine is cancelled, so its result is never used.
            onTimeout()
        }
    }
}
