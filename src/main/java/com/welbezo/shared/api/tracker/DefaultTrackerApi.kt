/*
 * Fetches an event's viewer payload as a raw string over HTTP and turns every outcome into an
 * ApiResponse, then a DataResult. The URL is built from the client's base URL, an app-blocking
 * flag is checked before any network work, and the request is bracketed by performance-process
 * start and stop calls. Response status codes and thrown exceptions are then sorted into success,
 * server, client or network errors, with a missing network taking precedence.
 */
package com.welbezo.shared.api.tracker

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

internal class DefaultTrackerApi(
    apiClient: ApiClient,
) : ApiInteraction(apiClient),
    TrackerApi {

    override suspend fun getTracker(eventId: String): DataResult<String, Unit> {
        // For eventId "42" this yields "events/42/viewer", appended to the base URL after a slash.
        val path = "events/${eventId}/viewer"
        val method = HttpMethod.GET

        val request = apiClient.run {
            ApiUrlBuilder().invoke("${requestBaseUrl()}/$path") {
            }
        }

        // A failing lookup counts as no blocking event.
        val isAppBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }

        val response: ApiResponse<String, Unit> = try {
            // When blocking, no HTTP call is made and no performance process is started, so the
            // result is a CANCELLATION client error.
            if (isAppBlockingEvent) {
                ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            } else {
                val client = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)

                // The method is fixed to GET above, so only the GET branch runs; it passes false
                // as runBlock's first argument, while the other branches rely on its defaults.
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

                // Stops the process under the same URL string used to start it; the catch block
                // uses stopRequestProcess instead, since a thrown call never reaches here.
                apiClient.performanceProcessActions?.stopProcess("${request.url}")
                val status = httpResponse.status.value
                httpResponse.headers
                // Statuses 200–205 succeed with the body read as text and the headers kept;
                // 400–500 become server errors. Any other code, such as 302 or 503, becomes a
                // NETWORK client error when there is no network, otherwise a ServerError with a
                // null body.
                when (status) {
                    in 200..205 -> ApiResponse.Success(httpResponse.body<String>(), httpResponse.headers)
                    in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                    else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                        ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                    } else {
                        ApiResponse.ServerError(status, null)
                    }
                }
            }
        } catch (e: Throwable) {
            // Anything thrown inside the try lands here, including failures while reading a body.
            apiClient.performanceProcessActions?.let { stopRequestProcess(request, it) }
            apiClient.logbook.d { e.message ?: e.stackTraceToString() }
            apiClient.logbook.d { e.toString() }

            // A lost network overrides the exception's own type, and logException is skipped in
            // that case.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(path, e)
                // Reading the error body can itself throw, so each HTTP-exception branch falls
                // back to the same status with a null body.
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

        return response.asDataResult()
    }
}
