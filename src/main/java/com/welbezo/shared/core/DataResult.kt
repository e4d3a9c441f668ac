package com.welbezo.shared.core

sealed class DataResult<out T, out E> {
    class Success<out T, out E>(val data: T): DataResult<T, E>()
    /**
     * statusCode and exception default to null; only errorData is always set.
     */
    class Error<out T, out E>(val errorData: E, val statusCode: Int? = null, val exception: Exception? = null): DataResult<T, E>()
}
