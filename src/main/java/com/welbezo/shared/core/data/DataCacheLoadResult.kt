/*
 * Outcome of one load call: either loaded data or an error without data.
 */
package com.welbezo.shared.core.data

sealed class DataCacheLoadResult<T> {
    class Loaded<T>(val data: T) : DataCacheLoadResult<T>()

    class Error<T> : DataCacheLoadResult<T>()
}
