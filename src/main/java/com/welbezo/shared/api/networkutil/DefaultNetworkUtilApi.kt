/*
 * Requests the API base URL with a trailing slash and returns the plain-text response body, or a
 * typed error, as a DataResult. The single method first builds the request URL and checks an
 * app-blocking flag. It then runs the call through the shared HTTP client and maps the status code
 * to an ApiResponse. Any thrown error is instead mapped by its exception type. Performance
 * tracking starts just before the call and is stopped either after the response arrives or in the
 * catch block.
 */
package com.welbezo.shared.api.networkutil

import com.welbezo.android.betslip.components.stopRequestProcess
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.serialization.JsonConvertException

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import kotlinx.serialization.SerializationException

internal class DefaultNetworkUtilApi(apiClient: ApiClient) : ApiInteraction(apiClient),
    NetworkUtilApi {
    override suspend fun getIPAddress() : DataResult<String, Unit> {
        val apiClient = this.apiClient
        val method = HttpMethod.GET
        // The builder block is empty, so the URL is only the base URL plus "/", with no path or
        // query.
        val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/") {

        }

        val result: ApiResponse<String, Unit> = try {
            // If reading the blocking flag throws, the app is treated as not blocked and the
            // request still goes ahead.
            val appBlockingEvent = try {
                GetDefaultRequestBuilder.get().appBlockingEvent
            } catch (e: Throwable) {
                false
            }
            if (appBlockingEvent) {
                // While blocked, no request is sent and no performance process is started, so the
                // result is reported as a cancellation.
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                // The method is fixed to GET above, so only the first branch runs, and only that
                // branch passes false as runBlock's first argument.
                val httpResponse = when (method) {
                    HttpMethod.GET -> client.get(request.url) {
                        with(apiClient) { runBlock(false, request) }
                    }
                    HttpMethod.POST -> client.post(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PUT -> client.put(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.PATCH -> client.patch(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                    HttpMethod.DELETE -> client.delete(request.url) {
                        with(apiClient) { runBlock(request = request) }
                    }
                }
                // Tracking is stopped as soon as the response arrives, before its body is read.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                // For example, 204 gives Success with the body as a String and 404 gives
                // ServerError with the decoded body. A 302 or 503 gives a NETWORK ClientError when
                // the provider reports no network, otherwise ServerError with a null body.
                when (status) {
                    in 200..205 -> ApiResponse.Success(httpResponse.body<String>(), httpResponse.headers)
                    // Client errors carry an optional error body
                    in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            // This stops tracking for failures thrown by the request itself or while reading a
            // body, because the stop call above is skipped on those paths.
            apiClient.performanceProcessActions?.let {
                stopRequestProcess(request, it)
            }
            apiClient.logbook.d { e.message ?: e.stackTraceToString() }
            apiClient.logbook.d { e.toString() }
            // Connectivity is checked before the exception type, so any failure while offline
            // becomes a NETWORK error regardless of its cause.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException("", e)
                // Both Ktor response exceptions keep their HTTP status. If reading the error body
                // throws, the body falls back to null instead of escaping the catch.
                when (e) {
                    is ServerResponseException -> try {
                        val status = e.response.status.value
                        ApiResponse.ServerError(status, e.response.body<Unit>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        val status = e.response.status.value
                        ApiResponse.ServerError(status, e.response.body<Unit>())
                    } catch (bodyError: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is SerializationException, is JsonConvertException -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException -> ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }

        // Both the success and error variants of ApiResponse are converted into the DataResult
        // returned to callers.
        return result.asDataResult()
    }
}
