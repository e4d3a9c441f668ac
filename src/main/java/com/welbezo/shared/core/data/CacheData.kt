package com.welbezo.shared.core.data

/**
 * This is the output model used as a result of the repository request keeping hold of original type [T] and enumerating any other states
 * about the data request life cycle
 *
 * The [Loading] state models a loading state
 * The [Loaded] state wraps the data [T] that is returned
 * The [Error] state represents a failed load and holds no data
 *
 * [mapLoaded] maps the data of a [Loaded] state to another type while keeping the [Loading] and [Error] states
 */
sealed class CacheData<T> {

    /**
     * Only a Loaded state yields data; Loading and Error both give null.
     */
    fun getOrNull(): T? = (this as? Loaded)?.data

    class Loading<T> : CacheData<T>()

    /**
     * refreshFailed defaults to false, so plain loads carry no failure flag.
     */
    class Loaded<T>(val data: T, val refreshFailed: Boolean = false) : CacheData<T>()

    class Error<T> : CacheData<T>()

    fun <W> mapLoaded(mapping: (T) -> W): CacheData<W> = when (this) {
        is Loading -> Loading()
        is Loaded -> Loaded(mapping(data))
        is Error -> Error()
    }
}
