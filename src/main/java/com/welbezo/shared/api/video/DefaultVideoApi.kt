/*
 * Fetches video stream data with HTTP GET requests and turns each outcome into a DataResult. Both
 * public calls build a request URL with ApiUrlBuilder and hand it to requestResponse. That method
 * either returns a cancellation error at once when the default request builder reports an
 * app-blocking event, or sends the request on a client from the shared HttpClientProvider.
 * Returned statuses are mapped in readResponse. Any exception thrown along the way goes to
 * failureResponse, which ends performance tracking, logs the failure and sorts it into an error
 * type. Tracking starts before sending and normally stops right after the response arrives.
 */
package com.welbezo.shared.api.video

import com.welbezo.android.betslip.components.stopRequestProcess
import com.welbezo.shared.api.video.config.VideoEnvironmentConfiguration
import com.welbezo.shared.api.video.model.VideoStreamsResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiRequest
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpClientProvider
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.serialization.JsonConvertException

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import kotlinx.serialization.SerializationException

class DefaultVideoApi(
    apiClient: ApiClient,
    private val configuration: VideoEnvironmentConfiguration,
) : ApiInteraction(apiClient), VideoApi {

    override suspend fun getEventStreams(
        basePathOverride: String?,
    ): DataResult<VideoStreamsResponse, Unit> {
        // A null or empty override uses the fixed path on the client's base URL. Any other value
        // is passed to linkOverride, with the base URL plus "/" as the nominal URL.
        val response = if (basePathOverride.isNullOrEmpty()) {
            requestResponse<VideoStreamsResponse>(
                path = "/streaming/events",
                logName = "streaming/events",
                configure = {},
            )
        } else {
            // The log name is empty, so failures on this route are logged to logException under an
            // empty name.
            requestResponse<VideoStreamsResponse>(
                path = "/",
                logName = "",
                configure = { applyEventStreamsLinkOverride(basePathOverride, it) },
            )
        }
        return response.asDataResult()
    }

    override suspend fun getStreamingWithLink(
        link: String,
    ): DataResult<StreamResponse, Unit> {
        // The whole link goes to linkOverride. As with the override route, the base URL plus "/"
        // is only the nominal URL passed to the builder.
        val response = requestResponse<StreamResponse>(
            path = "/",
            logName = "",
            configure = { applyStreamingLinkOverride(link, it) },
        )
        return response.asDataResult()
    }

    private fun isAppBlockingEvent(): Boolean {
        // Any throw from GetDefaultRequestBuilder.get() or its property counts as "not blocking",
        // so requests still go out.
        return try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (_: Throwable) {
            false
        }
    }

    /**
     * The function is reified so body<T>() can decode into the caller's type. configure is
     * noinline because it is passed on to ApiUrlBuilder as a value, not called here.
     */
    private suspend inline fun <reified T : Any> requestResponse(
        path: String,
        logName: String,
        noinline configure: (ApiUrlBuilder.ApiBuilderContext) -> Unit,
    ): ApiResponse<T, Unit> {
        val apiClient = this.apiClient
        // The URL is built outside the try, so an exception here escapes to the caller instead of
        // becoming an ApiResponse.
        val request = ApiUrlBuilder().invoke(
            apiClient.requestBaseUrl() + path,
            configure,
        )
        val isAppBlockingEvent = isAppBlockingEvent()
        return try {
            if (isAppBlockingEvent) {
                // A blocked request returns before any client lookup or performance tracking, so
                // nothing has to be stopped afterwards.
                ApiResponse.ClientError(
                    ClientErrorType.CANCELLATION,
                    "App Blocking Event",
                )
            } else {
                val httpClientProvider: HttpClientProvider = apiClient.httpClientProvider
                // Clients are looked up by base URL, and the same string is used to build the
                // request URL.
                val client = httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val response = sendRequest(apiClient, request, client, HttpMethod.GET)
                // This line is skipped if sendRequest throws; failureResponse then stops tracking
                // through stopRequestProcess. Body decoding in readResponse runs after tracking
                // has stopped.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                // readResponse runs inside the try, so a decoding failure, such as a
                // SerializationException, is turned into a SERIALIZATION client error by
                // failureResponse.
                readResponse<T>(apiClient, response)
            }
        } catch (e: Throwable) {
            // Throwable includes the JVM CancellationException, which is the type coroutine
            // cancellation uses. So cancellation comes back as a CANCELLATION client error instead
            // of propagating.
            failureResponse(apiClient, logName, request, e)
        }
    }

    private suspend fun sendRequest(
        apiClient: ApiClient,
        request: ApiRequest,
        client: HttpClient,
        method: HttpMethod,
    ): HttpResponse {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url(request.url)
        when (method) {
            HttpMethod.GET -> {
                // Only GET passes withBody = false; the other methods keep the runBlock
                // defaults. The method is set after runBlock, so it wins over anything runBlock
                // sets.
                with(apiClient) { requestBuilder.runBlock(false, request) }
                requestBuilder.method = io.ktor.http.HttpMethod.Get
            }
            HttpMethod.POST -> {
                with(apiClient) { requestBuilder.runBlock(request = request) }
                requestBuilder.method = io.ktor.http.HttpMethod.Post
            }
            HttpMethod.PUT -> {
                with(apiClient) { requestBuilder.runBlock(request = request) }
                requestBuilder.method = io.ktor.http.HttpMethod.Put
            }
            HttpMethod.PATCH -> {
                with(apiClient) { requestBuilder.runBlock(request = request) }
                requestBuilder.method = io.ktor.http.HttpMethod.Patch
            }
            HttpMethod.DELETE -> {
                with(apiClient) { requestBuilder.runBlock(request = request) }
                requestBuilder.method = io.ktor.http.HttpMethod.Delete
            }
        }
        // The response is returned unread; readResponse consumes its body.
        return HttpStatement(requestBuilder, client).execute()
    }

    private suspend inline fun <reified T : Any> readResponse(
        apiClient: ApiClient,
        response: HttpResponse,
    ): ApiResponse<T, Unit> {
        val statusCode = response.status.value
        // The ranges are inclusive. For example, 204 decodes T, 500 reads an error body, and 206,
        // 3xx or 503 fall to the else branch. There, a 503 becomes ServerError(503, null) when a
        // network is present, or a NETWORK client error when offline.
        return when (statusCode) {
            in 200..205 -> {
                val body = response.body<T>()
                ApiResponse.Success(body, response.headers)
            }
            in 400..500 -> {
                val errorBody = response.body<Unit?>()
                ApiResponse.ServerError(statusCode, errorBody)
            }
            else -> {
                // Any other status is reported as a network error when the device is offline
                val httpClientProvider: HttpClientProvider = apiClient.httpClientProvider
                if (httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(statusCode, null)
                }
            }
        }
    }

    private suspend fun <T : Any> failureResponse(
        apiClient: ApiClient,
        logName: String,
        request: ApiRequest,
        e: Throwable,
    ): ApiResponse<T, Unit> {
        // This ends tracking for requests that threw before stopProcess was reached in
        // requestResponse.
        apiClient.performanceProcessActions?.let { performanceProcessActions ->
            stopRequestProcess(request, performanceProcessActions)
        }
        apiClient.logbook.d { "Request failed: $e" }
        apiClient.logbook.d { e.stackTraceToString() }
        return when {
            // The offline check comes first. With no network, every exception becomes a NETWORK
            // error and logException is skipped.
            apiClient.httpClientProvider.isClientNetworkNone() -> {
                ApiResponse.ClientError(
                    ClientErrorType.NETWORK,
                    e.toString(),
                )
            }
            else -> {
                apiClient.logException(logName, e)
                // Both HTTP exception types are ResponseException subclasses, so the cast below
                // holds. Exception types not listed here become a plain NetworkError.
                when (e) {
                    is ServerResponseException,
                    is ClientRequestException,
                    -> {
                        val responseException = e as ResponseException
                        // Falls back to an empty error body when the response body can't be read
                        try {
                            ApiResponse.ServerError(
                                responseException.response.status.value,
                                responseException.response.body<Unit>(),
                            )
                        } catch (_: Throwable) {
                            ApiResponse.ServerError(responseException.response.status.value, null)
                        }
                    }
                    is SerializationException,
                    is JsonConvertException,
                    -> ApiResponse.ClientError(
                        ClientErrorType.SERIALIZATION,
                        e.toString(),
                    )
                    is SocketTimeoutException -> ApiResponse.ClientError(
                        ClientErrorType.TIMEOUT,
                        e.toString(),
                    )
                    is CancellationException -> ApiResponse.ClientError(
                        ClientErrorType.CANCELLATION,
                        e.toString(),
                        e,
                    )
                    else -> ApiResponse.NetworkError
                }
            }
        }
    }

    companion object {
        private fun applyStreamingLinkOverride(
            link: String,
            context: ApiUrlBuilder.ApiBuilderContext,
        ) {
            context.linkOverride(link)
        }

        private fun applyEventStreamsLinkOverride(
            baseUrl: String,
            context: ApiUrlBuilder.ApiBuilderContext,
        ) {
            // The base URL is joined with no separator. An override of "x/" gives
            // "x/streaming/events", while "x" gives "xstreaming/events".
            context.linkOverride(baseUrl + "streaming/events")
        }
    }
}
