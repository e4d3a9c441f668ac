/*
 * Models an outcome as either a Success with data or an Error with error data, an optional status
 * code and an optional exception, and adds chainable extensions that transform, recover from or
 * react to one branch while passing the other through. Each extension switches on both cases with
 * an exhaustive when, and most are suspend inline, so their blocks may suspend.
 */
package com.welbezo.shared.core

public sealed interface DataResult<out Success, out Failure> {

    public data class Success<out T, out E>(val data: T) : DataResult<T, E>
    /**
     * When not given, statusCode is 1, not null, so blocks reading it get null only if a caller
     * passed null on purpose.
     */
    public data class Error<out T, out E>(
        val errorData: E,
        val statusCode: Int? = 1,
        val exception: WelbeZoExceptions? = null
    ) : DataResult<T, E>
}

public suspend inline fun <S, E, R> DataResult<S, E>.mapSuccess(block: suspend (S) -> R): DataResult<R, E> =
    when (this) {
        is DataResult.Success -> DataResult.Success(block(data))
        is DataResult.Error -> DataResult.Error(errorData)
    }

public suspend inline fun <S, T, R> DataResult<S, T>.mapError(block: suspend (T) -> R): DataResult<S, R> =
    when (this) {
        is DataResult.Success -> DataResult.Success(data)
        is DataResult.Error -> DataResult.Error(block(errorData))
    }

public suspend inline fun <S, T, R> DataResult<S, T>.mapErrorWithCode(block: suspend (T, Int?) -> R): DataResult<S, R> =
    when (this) {
        is DataResult.Success -> DataResult.Success(data)
        is DataResult.Error -> DataResult.Error(block(errorData, statusCode))
    }

/**
 * Turns an Error into a Success built from its error data and code; for example, Error("timeout",
 * 504) can become Success(cachedValue). A Success is returned unchanged.
 */
public suspend inline fun <T, E> DataResult<T, E>.recover(block: suspend (E, Int?) -> T): DataResult<T, E> =
    when (this) {
        is DataResult.Success -> this
        is DataResult.Error -> DataResult.Success(block(errorData, statusCode))
    }

/**
 * failure receives the whole Error, so it can read statusCode and exception as well as errorData.
 */
public suspend inline fun <S, T, R> DataResult<S, T>.unwrap(
    success: suspend (S) -> R,
    failure: suspend (DataResult.Error<S, T>) -> R,
): R =
    when (this) {
        is DataResult.Success -> success(data)
        is DataResult.Error -> failure(this)
    }

public suspend inline fun <S, T> DataResult<S, T>.onSuccess(block: suspend (S) -> Unit): DataResult<S, T> =
    when (this) {
        is DataResult.Success -> apply { block(data) }
        is DataResult.Error -> this
    }

public suspend inline fun <S, T> DataResult<S, T>.onSuccessTransform(block: suspend (S) -> S): DataResult<S, T> =
    when (this) {
        is DataResult.Success -> DataResult.Success(block(data))
        is DataResult.Error -> this
    }

public suspend inline fun <S, T> DataResult<S, T>.onFailure(block: suspend (T) -> Unit): DataResult<S, T> =
    when (this) {
        is DataResult.Success -> this
        is DataResult.Error ->
            apply {
                block(
                    errorData,
                )
            }
    }

public fun <T, E> T.toDataResult(): DataResult.Success<T, E> = DataResult.Success(this)

/**
 * The Error is rebuilt rather than returned, because the success type changes from S to R;
 * statusCode and exception are copied across.
 */
public suspend inline fun <S, T, R> DataResult<S, T>.flatmapSuccess(block: suspend (S) -> DataResult<R, T>): DataResult<R, T> =
    when (this) {
        is DataResult.Success -> block(data)
        is DataResult.Error -> DataResult.Error(errorData, statusCode, exception)
    }

public suspend inline fun <S, T, R> DataResult<S, T>.flatmapError(block: suspend (T) -> DataResult<S, R>): DataResult<S, R> =
    when (this) {
        is DataResult.Success -> DataResult.Success(this.data)
        is DataResult.Error -> block(errorData)
    }

/**
 * A Success holding null also gives null, so null alone does not tell the two cases apart.
 */
public fun <T, S> DataResult<T, S>.getOrNull(): T? =
    when (this) {
        is DataResult.Success -> data
        is DataResult.Error -> null
    }

/**
 * If block returns null, the original Error is kept with its code and exception.
 */
public suspend inline fun <S, T> DataResult<S, T>.attemptRecovery(block: suspend () -> DataResult.Success<S, T>?): DataResult<S, T> =
    when (this) {
        is DataResult.Success -> this
        is DataResult.Error -> block() ?: this
    }

public fun <S, T> DataResult<S, T>.didSucceed(): Boolean = this is DataResult.Success
