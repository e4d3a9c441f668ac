package com.welbezo.shared.core.flow

import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.Duration

/**
 * Combines this flow with another flow
 *
 * @param other the other flow
 * @return the combined flow with each set of emitted values in pairs
 */
fun <T, W> Flow<T>.combineWith(other: Flow<W>): Flow<Pair<T, W>> =
    combine(this, other) { a, b -> a to b }

/**
 * Drops the first emitted item from the flow
 *
 * @return the flow
 */
fun <T> Flow<T>.dropFirst(): Flow<T> = drop(1)

/**
 * Flow builder for emitting once
 *
 * @param block the code that needs to run to produce the item to emit
 * @return the flow that will emit once
 */
fun <T> emitOnFlow(block: suspend () -> T): Flow<T> = flow {
    // The block runs again on every collection, because the flow is cold.
    emit(block())
}

/**
 * Filters out responses from the flow where the data doesn't match conditions
 *
 * @param block the conditions required to pass the filter
 * @return the filtered flow
 */
inline fun <reified T> Flow<LoadedResult<T>>.filterLoaded(crossinline block: (T) -> Boolean): Flow<LoadedResult<T>> =
    filter { it is LoadedResult.Loaded && block(it.data) }

/**
 * Map LoadedResults type value into ViewState
 *
 * @param loadedBlock maps the loaded data
 * @return ViewState flow which are derived from LoadedResults
 */
fun <T, R> Flow<LoadedResult<T>>.mapLoadedToViewState(loadedBlock: (T) -> R): Flow<ViewState<R, Unit>> =
    transform {
        emit(
            it.toViewState(block = loadedBlock),
        )
    }

/**
 * Creates a SharedFlow
 *
 * @param replay Number of values replayed to new subscribers
 * @param extraBufferCapacity Number of items that can be buffered
 * @param onBufferOverflow The overflow strategy
 */
fun <T> sharedFlow(
    replay: Int = 0,
    initial: T? = null,
    extraBufferCapacity: Int = 1,
    onBufferOverflow: BufferOverflow = BufferOverflow.DROP_OLDEST,
): MutableSharedFlow<T> =
    MutableSharedFlow<T>(
        replay = replay,
        extraBufferCapacity = extraBufferCapacity,
        onBufferOverflow = onBufferOverflow,
    ).apply {
        // With replay 0 and no subscribers yet, this value is discarded. Only a positive replay
        // keeps it for later collectors. A null initial seeds nothing.
        initial?.let { tryEmit(it) }
    }

/**
 * Creates a MutableStateFlow
 *
 * @param initial The Initial Value
 * @return value represented by a MutableStateFlow
 */
fun <T> stateFlow(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)

/**
 * Transforms success, error, and possibly loading states of flow
 *
 * @param emitLoading Condition used for emitting loading state
 * @param block Logic needed to transform results
 * @return mapped flow in LoadedResult
 */
inline fun <reified R, reified W> Flow<LoadedResult<R>>.transformLatestLoaded(
    emitLoading: Boolean = false,
    crossinline block: suspend FlowCollector<LoadedResult<W>>.(R) -> Unit,
): Flow<LoadedResult<W>> =
    transformLatest {
        // A newer upstream value cancels a block still running. Error and Unavailable are rebuilt
        // without their payload because the data type changes from R to W.
        when (it) {
            is LoadedResult.Loading -> if (emitLoading) emit(LoadedResult.Loading())
            is LoadedResult.Unavailable -> emit(LoadedResult.Unavailable())
            is LoadedResult.Error -> emit(LoadedResult.Error())
            is LoadedResult.Loaded -> block(it.data)
        }
    }

/**
 * Transforms success, error, and possibly loading states of flow
 *
 * @param emitLoading Condition used for emitting loading state
 * @param block Logic needed to transform results
 * @return mapped flow in LoadedResult
 */
inline fun <reified R, reified W> Flow<LoadedResult<R>>.transformLoaded(
    emitLoading: Boolean = false,
    crossinline block: suspend FlowCollector<LoadedResult<W>>.(R) -> Unit,
): Flow<LoadedResult<W>> =
    transform {
        // Unlike the latest variant, each block runs to completion before the next upstream value
        // is handled.
        when (it) {
            is LoadedResult.Loading -> if (emitLoading) emit(LoadedResult.Loading())
            is LoadedResult.Unavailable -> emit(LoadedResult.Unavailable())
            is LoadedResult.Error -> emit(LoadedResult.Error())
            is LoadedResult.Loaded -> block(it.data)
        }
    }

/**
 * Provides initial timeout behavior for flows
 *
 * @param duration how long to wait for the first emission of this flow
 * @param block the flow collected instead when this flow hasn't emitted before the timeout
 * @return a transformed flow
 */
fun <T> Flow<T>.withInitialTimeout(
    duration: Duration,
    block: () -> Flow<T>,
): Flow<T> {
    return channelFlow {
        // Both jobs are children of the flow's job, so cancelling collection cancels them too.
        // Keeping them separate lets each side cancel the other.
        val timeoutJob = Job(coroutineContext[Job])
        val collectionJob = Job(coroutineContext[Job])

        CoroutineScope(coroutineContext + timeoutJob).launch {
            delay(duration)
            // The source is cancelled before the fallback starts, so the two flows never send into
            // the channel together.
            collectionJob.cancel()
            block().collect { send(it) }
        }

        try {
            withContext(collectionJob) {
                // The first value from this flow stops the pending timeout. Later values find that job
                // already cancelled and skip the cancel.
                this@withInitialTimeout.collect { timeoutJob.takeIf { !it.isCancelled }?.cancel(); send(it) }
            }
        } catch (e: CancellationException) {
            // Cancelled by the timer, the flow keeps running so the fallback can send.
            if (!collectionJob.isCancelled) throw e
            ensureActive()
        }
        // This keeps the channel open after the source finishes, so a fallback started by the
        // timer can still send. The flow ends only when the collector cancels.
        awaitCancellation()
    }
}
