/*
 * Models an API call's result as four cases and provides extension functions that transform or
 * unwrap them. T is the success payload and R the server error payload. Each case fixes the unused
 * parameter to Nothing, so covariance lets it stand for any ApiResponse. The mappers change only
 * the matching case and rebuild the failure cases under the new type parameters.
 */
package com.welbezo.shared.core.api

import io.ktor.http.Headers
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiResponse.ClientError
import com.welbezo.shared.core.api.ApiResponse.NetworkError
import com.welbezo.shared.core.api.ApiResponse.ServerError
import com.welbezo.shared.core.api.ApiResponse.Success

sealed class ApiResponse<out T, out R> {
  class Success<out T>(val data: T, val headers: Headers = Headers.Empty) : ApiResponse<T, Nothing>()
  class ServerError<out R>(val httpStatusCode: Int, val data: R?) : ApiResponse<Nothing, R>()
  class ClientError(val type: ClientErrorType, val message: String, val exception: Exception? = null) : ApiResponse<Nothing, Nothing>()
  object NetworkError : ApiResponse<Nothing, Nothing>()
}

@Suppress("UNCHECKED_CAST")
fun <T, R> ApiResponse<T, R>.asDataResult(): DataResult<T, R> {
    // ClientError reports its type's ordinal as the code, and NetworkError carries neither code
    // nor exception. For example, ServerError(503, body) becomes Error(body, 503), and Success
    // drops its headers.
    return when (this) {
        is ApiResponse.Success -> DataResult.Success(this.data)
        is ApiResponse.ClientError -> DataResult.Error(null as R, this.type.ordinal, this.exception)
        is ApiResponse.ServerError -> DataResult.Error(this.data as R, this.httpStatusCode)
        else -> DataResult.Error(null as R, null, null)
    }
}

/**
 * Chains a step that itself returns an ApiResponse. Failures pass through unchanged, except that
 * ClientError keeps only its type and message, not its exception.
 */
fun <T, R, W> ApiResponse<T, R>.flatMapSuccessful(mapper: (T) -> ApiResponse<W, R>): ApiResponse<W, R> {
    return when(this) {
        is Success -> mapper(data)
        is ServerError -> ServerError(httpStatusCode, data)
        NetworkError -> NetworkError
        is ClientError -> ClientError(type, message)
    }
}


/**
 * Only ServerError data goes through the delegate, and Success keeps its headers.
 */
fun <T1, R1, R2> ApiResponse<T1, R1>.mapError(delegate: (R1) -> R2): ApiResponse<T1, R2> {
    return when (this) {
        is Success -> Success(data, headers)
        is ServerError -> ServerError(httpStatusCode = httpStatusCode, data = delegate(data as R1))
        NetworkError -> NetworkError
        is ClientError -> ClientError(type, message)
    }
}

/**
 * Transforms only the Success payload and keeps that case's headers.
 */
fun <T, R, W> ApiResponse<T, R>.mapSuccessful(mapper: (T) -> W): ApiResponse<W, R> {
    return when(this) {
        is Success -> Success(mapper(data), headers)
        is ServerError -> ServerError(httpStatusCode, data)
        NetworkError -> NetworkError
        is ClientError -> ClientError(type, message)
    }
}

/**
 * Returns Success data, or null for every other case.
 */
fun <T> ApiResponse<T, out Any>.getOrNull() = (this as? Success)?.data
