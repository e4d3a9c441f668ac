/*
 * Models a value being fetched as one of four states and moves it between layers. Results come in
 * from DataResult, go out to ViewState for display, and pass through mapping helpers that
 * transform only the loaded payload while rebuilding the other states. combineLoaded is strict:
 * any Error wins, then any Loading, then any Unavailable. combineLoadedOrNull yields Loaded
 * whenever at least one input is loaded and passes null for the rest. The StateFlow helpers read
 * the current payload directly or suspend until the first non-Loading value arrives.
 */
package com.welbezo.shared.core

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transform

/**
 * Because the class is sealed, every when below is exhaustive, so adding a state forces each
 * conversion here to handle it.
 */
sealed class LoadedResult<out T> {
    /**
     * Unavailable and Error are plain classes, so two separately created instances are never
     * equal. The Loaded and Loading data classes compare by content.
     */
    class Unavailable<T> : LoadedResult<T>()
    /**
     * Loading with equal ids compare equal. The mapping and combine helpers create new Loading
     * instances with the default id of -1.
     */
    data class Loading<T>(val id: Int = -1) : LoadedResult<T>()
    class Error<T>(val exception: Exception? = null) : LoadedResult<T>()
    data class Loaded<T>(val data: T) : LoadedResult<T>()

    /**
     * Returns null both for non-Loaded states and for Loaded(null), so callers cannot tell those
     * apart from the result.
     */
    fun ifLoaded(): T? = when (this) {
        is Loaded -> data
        else -> null
    }

    /**
     * Error and Unavailable both become ViewState.Error(Unit), but onError fires only for Error.
     * Loading carries no data into the view state.
     */
    fun <W> toViewState(onError: () -> Unit = {}, block: (t: T) -> W): ViewState<W, Unit> {
        return when (this) {
            is Loaded -> {
                ViewState.Loaded(block(data))
            }
            is Loading -> {
                ViewState.Loading()
            }
            is Error -> {
                onError()
                ViewState.Error(Unit)
            }
            is Unavailable -> {
                ViewState.Error(Unit)
            }
        }
    }

    /**
     * Separate transforms let callers build different error payloads for Error and Unavailable.
     * loadedTransform runs only for Loaded.
     */
    fun <W, E> toViewState(errorTransform: () -> E, unavailableTransform: () -> E, loadedTransform: (T) -> W): ViewState<W, E> {
        return when (this) {
            is Loaded -> {
                ViewState.Loaded(loadedTransform(data))
            }
            is Loading -> {
                ViewState.Loading()
            }
            is Error -> {
                ViewState.Error(errorTransform())
            }
            is Unavailable -> {
                ViewState.Error(unavailableTransform())
            }
        }
    }
}

fun <T : Any> T.asLoadedResult() = LoadedResult.Loaded(this)

/**
 * Non-Loaded states are rebuilt rather than cast. As a result, a Loading id resets to -1 and an
 * Error loses its exception. block may suspend.
 */
suspend inline fun <reified T : Any?, reified W : Any?> LoadedResult<T>.mapLoaded(block: suspend (T) -> W): LoadedResult<W> {
    return when (this) {
        is LoadedResult.Loading -> LoadedResult.Loading()
        is LoadedResult.Error -> LoadedResult.Error()
        is LoadedResult.Unavailable -> LoadedResult.Unavailable()
        is LoadedResult.Loaded -> LoadedResult.Loaded(block(this.data))
    }
}

/**
 * Behaves like mapLoaded, for callers outside a coroutine.
 */
inline fun <reified T : Any?, reified W : Any?> LoadedResult<T>.mapLoadedNonSuspend(block: (T) -> W): LoadedResult<W> {
    return when (this) {
        is LoadedResult.Loading -> LoadedResult.Loading()
        is LoadedResult.Error -> LoadedResult.Error()
        is LoadedResult.Unavailable -> LoadedResult.Unavailable()
        is LoadedResult.Loaded -> LoadedResult.Loaded(block(this.data))
    }
}

/**
 * Unlike mapLoaded, this keeps the DataResult error's exception in the new Error.
 */
inline fun <T : Any?, E : Any?> DataResult<T, E>.toLoadedResult(): LoadedResult<T> {
    return when (this) {
        is DataResult.Error -> LoadedResult.Error(exception)
        is DataResult.Success -> LoadedResult.Loaded(data)
    }
}

fun <T : Any?> LoadedResult<T>.getOrNull(): T? {
    return (this as? LoadedResult.Loaded)?.data
}

/**
 * block receives the success data as Any?. onError runs only on the Error branch, before the view
 * state is built.
 */
inline fun <reified W : Any?, E : Any?> DataResult<W, E>.toViewState(
    crossinline onError: () -> Unit = {},
    block: (Any?) -> W
): ViewState<W, Unit> {
    return when (this) {
        is DataResult.Error -> {
            onError()
            ViewState.Error(Unit)
        }
        is DataResult.Success -> {
            ViewState.Loaded(viewData = block(data))
        }
    }
}

/**
 * Checks run in order, so an Error beats Loading and a Loading beats Unavailable. For example,
 * (Loading, Error) gives Error and (Loading, Unavailable) gives Loading. block runs only when both
 * inputs are Loaded. The returned Error carries no exception.
 */
suspend fun <T1 : Any?, T2 : Any?, W : Any?> combineLoaded(
    resultOne: LoadedResult<T1>,
    resultTwo: LoadedResult<T2>,
    block: (T1, T2) -> W
): LoadedResult<W> = when {
    resultOne is LoadedResult.Error ||
            resultTwo is LoadedResult.Error -> LoadedResult.Error()

    resultOne is LoadedResult.Loading ||
            resultTwo is LoadedResult.Loading -> LoadedResult.Loading()

    resultOne is LoadedResult.Unavailable ||
            resultTwo is LoadedResult.Unavailable -> LoadedResult.Unavailable()

    resultOne is LoadedResult.Loaded &&
            resultTwo is LoadedResult.Loaded ->
        LoadedResult.Loaded(block(resultOne.data, resultTwo.data))

    else -> LoadedResult.Unavailable()
}

/**
 * Partial data still counts as loaded. (Loaded(5), Error) gives Loaded(block(5, null)). Two
 * non-loaded inputs pass through only when they are the same state, so (Loading, Loading) stays
 * Loading while (Loading, Unavailable) falls through to Error. A Loaded(null) input is
 * indistinguishable from a missing one inside block.
 */
inline fun <T1 : Any?, T2 : Any?, W : Any?> combineLoadedOrNull(
    resultOne: LoadedResult<T1>,
    resultTwo: LoadedResult<T2>,
    block: (T1?, T2?) -> W
): LoadedResult<W> = when {
    resultOne is LoadedResult.Loaded &&
            resultTwo is LoadedResult.Loaded ->
        LoadedResult.Loaded(block(resultOne.data, resultTwo.data))

    resultOne is LoadedResult.Loading &&
            resultTwo is LoadedResult.Loading ->
        LoadedResult.Loading()

    resultOne is LoadedResult.Unavailable &&
            resultTwo is LoadedResult.Unavailable ->
        LoadedResult.Unavailable()

    resultOne is LoadedResult.Error &&
            resultTwo is LoadedResult.Error ->
        LoadedResult.Error()

    resultOne is LoadedResult.Loaded -> LoadedResult.Loaded(block(resultOne.data, null))

    resultTwo is LoadedResult.Loaded -> LoadedResult.Loaded(block(null, resultTwo.data))

    else -> LoadedResult.Error()
}

// Returns the first matching item once the flow holds a non-loading result.
suspend fun <T : Any?> StateFlow<LoadedResult<List<T>>>.findLoaded(
    predicate: (T) -> Boolean
): T? {
    // Fast path: if the current value is already Loaded, the match is answered without suspending.
    latestData()?.let { data ->
        return data.firstOrNull(predicate)
    }

    // StateFlow replays its current value, so a current Error or Unavailable returns null at once.
    // A current Loading suspends until a later value arrives. first() stops collecting after that
    // single emission.
    return transform { value ->
        if (value is LoadedResult.Loading) return@transform

        emit(value.getOrNull()?.firstOrNull(predicate))
    }.first()
}

/**
 * Returns null for every non-Loaded state and for Loaded(null).
 */
fun <T> StateFlow<LoadedResult<T?>>.latestData(): T? {
    return (value as? LoadedResult.Loaded<T?>)?.data
}

/**
 * A current Loaded(null) misses the fast path. The collector then immediately gets that same
 * replayed value and returns null, so the call does not wait.
 */
suspend fun <T : Any> StateFlow<LoadedResult<T?>>.getLoaded(): T? {
    latestData()?.let { data ->
        return data
    }
    return transform { value ->
        if (value is LoadedResult.Loading) return@transform

        emit(value.getOrNull())
    }.first()
}

/**
 * Follows the same rules as the two-input combineLoadedOrNull, but block may suspend, so this
 * function is not inline.
 */
suspend fun <T1 : Any?, T2 : Any?, W : Any?> combineLoadedOrNullAsync(
    resultOne: LoadedResult<T1>,
    resultTwo: LoadedResult<T2>,
    block: suspend (T1?, T2?) -> W
): LoadedResult<W> = when {
    resultOne is LoadedResult.Loaded &&
            resultTwo is LoadedResult.Loaded ->
        LoadedResult.Loaded(block(resultOne.data, resultTwo.data))

    resultOne is LoadedResult.Loading &&
            resultTwo is LoadedResult.Loading ->
        LoadedResult.Loading()

    resultOne is LoadedResult.Unavailable &&
            resultTwo is LoadedResult.Unavailable ->
        LoadedResult.Unavailable()

    resultOne is LoadedResult.Error &&
            resultTwo is LoadedResult.Error ->
        LoadedResult.Error()

    resultOne is LoadedResult.Loaded -> LoadedResult.Loaded(block(resultOne.data, null))

    resultTwo is LoadedResult.Loaded -> LoadedResult.Loaded(block(null, resultTwo.data))

    else -> LoadedResult.Error()
}

/**
 * Uses the same precedence as the two-input version, applied across three results: any Error, then
 * any Loading, then any Unavailable. block runs only when all three are Loaded.
 */
suspend fun <T1 : Any?, T2 : Any?, T3 : Any?, W : Any?> combineLoaded(
    resultOne: LoadedResult<T1>,
    resultTwo: LoadedResult<T2>,
    resultThree: LoadedResult<T3>,
    block: (T1, T2, T3) -> W
): LoadedResult<W> = when {
    resultOne is LoadedResult.Error ||
            resultTwo is LoadedResult.Error ||
            resultThree is LoadedResult.Error -> LoadedResult.Error()

    resultOne is LoadedResult.Loading ||
            resultTwo is LoadedResult.Loading ||
            resultThree is LoadedResult.Loading -> LoadedResult.Loading()

    resultOne is LoadedResult.Unavailable ||
            resultTwo is LoadedResult.Unavailable ||
            resultThree is LoadedResult.Unavailable -> LoadedResult.Unavailable()

    resultOne is LoadedResult.Loaded &&
            resultTwo is LoadedResult.Loaded &&
            resultThree is LoadedResult.Loaded ->
        LoadedResult.Loaded(block(resultOne.data, resultTwo.data, resultThree.data))

    else -> LoadedResult.Unavailable()
}

/**
 * (Loaded(a), Loading, Loading) gives Loaded(block(a, null, null)). (Loading, Loading, Error)
 * matches no all-same branch and has nothing Loaded, so it becomes Error.
 */
inline fun <T1 : Any?, T2 : Any?, T3 : Any?, W : Any?> combineLoadedOrNull(
    resultOne: LoadedResult<T1>,
    resultTwo: LoadedResult<T2>,
    resultThree: LoadedResult<T3>,
    block: (T1?, T2?, T3?) -> W
): LoadedResult<W> = when {
    resultOne is LoadedResult.Loaded &&
            resultTwo is LoadedResult.Loaded &&
            resultThree is LoadedResult.Loaded -> LoadedResult.Loaded(
        block(
            resultOne.data,
            resultTwo.data,
            resultThree.data
        )
    )

    resultOne is LoadedResult.Loading &&
            resultTwo is LoadedResult.Loading &&
            resultThree is LoadedResult.Loading -> LoadedResult.Loading()

    resultOne is LoadedResult.Unavailable &&
            resultTwo is LoadedResult.Unavailable &&
            resultThree is LoadedResult.Unavailable -> LoadedResult.Unavailable()

    resultOne is LoadedResult.Error &&
            resultTwo is LoadedResult.Error &&
            resultThree is LoadedResult.Error -> LoadedResult.Error()

    // The safe casts turn every non-Loaded input into null, which covers any mix of states among
    // the remaining results.
    resultOne is LoadedResult.Loaded ||
            resultTwo is LoadedResult.Loaded ||
            resultThree is LoadedResult.Loaded -> LoadedResult.Loaded(
        block(
            (resultOne as? LoadedResult.Loaded)?.data,
            (resultTwo as? LoadedResult.Loaded)?.data,
            (resultThree as? LoadedResult.Loaded)?.data
        )
    )

    else -> LoadedResult.Error()
}

/**
 * Applies the three-input rules to four results. All four must share a state for Loading,
 * Unavailable or Error to pass through.
 */
inline fun <T1 : Any?, T2 : Any?, T3 : Any?, T4 : Any?, W : Any?> combineLoadedOrNull(
    resultOne: LoadedResult<T1>,
    resultTwo: LoadedResult<T2>,
    resultThree: LoadedResult<T3>,
    resultFour: LoadedResult<T4>,
    block: (T1?, T2?, T3?, T4?) -> W
): LoadedResult<W> = when {
    resultOne is LoadedResult.Loaded &&
            resultTwo is LoadedResult.Loaded &&
            resultThree is LoadedResult.Loaded &&
            resultFour is LoadedResult.Loaded -> LoadedResult.Loaded(
        block(
            resultOne.data,
            resultTwo.data,
            resultThree.data,
            resultFour.data
        )
    )

    resultOne is LoadedResult.Loading &&
            resultTwo is LoadedResult.Loading &&
            resultThree is LoadedResult.Loading &&
            resultFour is LoadedResult.Loading -> LoadedResult.Loading()

    resultOne is LoadedResult.Unavailable &&
            resultTwo is LoadedResult.Unavailable &&
            resultThree is LoadedResult.Unavailable &&
            resultFour is LoadedResult.Unavailable -> LoadedResult.Unavailable()

    resultOne is LoadedResult.Error &&
            resultTwo is LoadedResult.Error &&
            resultThree is LoadedResult.Error &&
            resultFour is LoadedResult.Error -> LoadedResult.Error()

    resultOne is LoadedResult.Loaded ||
            resultTwo is LoadedResult.Loaded ||
            resultThree is LoadedResult.Loaded ||
            resultFour is LoadedResult.Loaded -> LoadedResult.Loaded(
        block(
            (resultOne as? LoadedResult.Loaded)?.data,
            (resultTwo as? LoadedResult.Loaded)?.data,
            (resultThree as? LoadedResult.Loaded)?.data,
            (resultFour as? LoadedResult.Loaded)?.data
        )
    )

    else -> LoadedResult.Error()
}

/**
 * Applies the same rules to five results. A single Loaded input among four non-loaded ones still
 * yields Loaded, with four nulls passed to block.
 */
inline fun <T1 : Any?, T2 : Any?, T3 : Any?, T4 : Any?, T5 : Any?, W : Any?> combineLoadedOrNull(
    resultOne: LoadedResult<T1>,
    resultTwo: LoadedResult<T2>,
    resultThree: LoadedResult<T3>,
    resultFour: LoadedResult<T4>,
    resultFive: LoadedResult<T5>,
    block: (T1?, T2?, T3?, T4?, T5?) -> W
): LoadedResult<W> = when {
    resultOne is LoadedResult.Loaded &&
            resultTwo is LoadedResult.Loaded &&
            resultThree is LoadedResult.Loaded &&
            resultFour is LoadedResult.Loaded &&
            resultFive is LoadedResult.Loaded -> LoadedResult.Loaded(
        block(
            resultOne.data,
            resultTwo.data,
            resultThree.data,
            resultFour.data,
            resultFive.data
        )
    )

    resultOne is LoadedResult.Loading &&
            resultTwo is LoadedResult.Loading &&
            resultThree is LoadedResult.Loading &&
            resultFour is LoadedResult.Loading &&
            resultFive is LoadedResult.Loading -> LoadedResult.Loading()

    resultOne is LoadedResult.Unavailable &&
            resultTwo is LoadedResult.Unavailable &&
            resultThree is LoadedResult.Unavailable &&
            resultFour is LoadedResult.Unavailable &&
            resultFive is LoadedResult.Unavailable -> LoadedResult.Unavailable()

    resultOne is LoadedResult.Error &&
            resultTwo is LoadedResult.Error &&
            resultThree is LoadedResult.Error &&
            resultFour is LoadedResult.Error &&
            resultFive is LoadedResult.Error -> LoadedResult.Error()

    resultOne is LoadedResult.Loaded ||
            resultTwo is LoadedResult.Loaded ||
            resultThree is LoadedResult.Loaded ||
            resultFour is LoadedResult.Loaded ||
            resultFive is LoadedResult.Loaded -> LoadedResult.Loaded(
        block(
            (resultOne as? LoadedResult.Loaded)?.data,
            (resultTwo as? LoadedResult.Loaded)?.data,
            (resultThree as? LoadedResult.Loaded)?.data,
            (resultFour as? LoadedResult.Loaded)?.data,
            (resultFive as? LoadedResult.Loaded)?.data
        )
    )

    else -> LoadedResult.Error()
}
