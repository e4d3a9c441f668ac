package com.welbezo.shared.core

sealed class LoadedResult<out T> {
    class Unavailable<T> : LoadedResult<T>()
    data class Loading<T>(val id: Int = -1) : LoadedResult<T>()
    class Error<T>(val exception: Exception? = null) : LoadedResult<T>()
    data class Loaded<T>(val data: T) : LoadedResult<T>()

    /**
     * Returns null for every non-Loaded state, and also for Loaded whose data is null.
     */
    fun ifLoaded(): T? = when (this) {
        is Loaded -> data
        else -> null
    }

    /**
     * Only Error invokes onError. Unavailable maps to the same ViewState.Error without calling it.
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
     * Error and Unavailable both become ViewState.Error, each with its own error value.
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
