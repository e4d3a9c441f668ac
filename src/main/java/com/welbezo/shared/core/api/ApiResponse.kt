package com.welbezo.shared.core.api

import io.ktor.http.p

/**
 * Only Success carries headers, and only ServerError carries a status code.
 */
sealed class ApiResponse<out T, out R> {
  class Success<out T>(val data: T, val headers: p) : ApiResponse<T, Nothing>()
  class ServerError<out R>(val httpStatusCode: Int, val data: R) : ApiResponse<Nothing, R>()
  class ClientError(val type: ClientErrorType, val message: String, val exception: Exception? = null) : ApiResponse<Nothing, Nothing>()
  object NetworkError : ApiResponse<Nothing, Nothing>()
}
