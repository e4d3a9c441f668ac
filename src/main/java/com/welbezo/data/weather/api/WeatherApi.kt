/*
 * Exposes three suspend weather lookups, each of which appends a path to the client's base URL,
 * adds the caller's text as the "q" query parameter and sends a GET through one shared private
 * helper. The helper returns an ApiResponse, which each lookup then converts with asDataResult.
 * Inside the helper, an app-blocking flag is checked first, the request is run through a Ktor
 * client with optional performance tracking, and every HTTP status or thrown exception is turned
 * into a Success, ServerError, ClientError or NetworkError value instead of being rethrown.
 */
package com.welbezo.data.weather.api

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.data.weather.models.WeatherCurrentResponse
import com.welbezo.data.weather.models.WeatherLocationResponse
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiRequest
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.prepareDelete
import io.ktor.client.request.prepareGet
import io.ktor.client.request.preparePatch
import io.ktor.client.request.preparePost
import io.ktor.client.request.preparePut
import io.ktor.serialization.JsonConvertException

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import kotlinx.serialization.SerializationException

/**
 * The ApiClient passed in is handed to ApiInteraction, and the helper below reads its HTTP client
 * provider, base URL, logbook and performance actions.
 */
class WeatherApi(
    client: ApiClient,
) : ApiInteraction(client), WeatherService {

    /** Fetch current weather for a location. */
    override suspend fun fetchCurrentWeather(
        locationName: String,
    ) = handleRequest<WeatherCurrentResponse>(
        apiClient,
        "current.json",
        HttpMethod.GET,
        ApiUrlBuilder()(apiClient.requestBaseUrl() + "/current.json") {
            // The location text goes into the "q" parameter exactly as given, and nothing here
            // checks it for being blank.
            query("q", locationName)
        },
    ).asDataResult()

    /** Fetch forecast for a location. */
    override suspend fun fetchForecast(
        locationName: String,
    ) = handleRequest<WeatherCurrentResponse>(
        apiClient,
        "forecast.json",
        HttpMethod.GET,
        ApiUrlBuilder()(apiClient.requestBaseUrl() + "/forecast.json") {
            query("q", locationName)
        },
    ).asDataResult()

    /** Search for locations matching [query]. */
    override suspend fun searchLocations(
        query: String,
    ) = handleRequest<List<WeatherLocationResponse>>(
        apiClient,
        "search.json",
        HttpMethod.GET,
        ApiUrlBuilder()(apiClient.requestBaseUrl() + "/search.json") {
            // The response body is decoded as a list, so a search with no matches decodes to an
            // empty list rather than an error.
            query("q", query)
        },
    ).asDataResult()

    /** Executes [request] with [method] and maps the outcome to an [ApiResponse]. */
    private suspend inline fun <reified T> handleRequest(
        apiClient: ApiClient,
        endpoint: String,
        method: HttpMethod,
        request: ApiRequest,
    ): ApiResponse<T, Unit> {
        // Any failure while reading the blocking flag counts as not blocked, so such a failure
        // never stops a request.
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        return try {
            // Requests are short-circuited while the app is blocked.
            if (appBlockingEvent) {
                // This return happens before any network work, so no performance process is
                // started and nothing is logged.
                return ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
            }
            val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
            apiClient.performanceProcessActions?.startNetworkProcess(request.url)
            val response = when (method) {
                HttpMethod.GET -> httpClient.prepareGet(request.url) {
                    // GET passes false as the first argument to runBlock, while the other methods
                    // leave that parameter at its default.
                    with(apiClient) { runBlock(false, request) }
                }.execute()
                HttpMethod.POST -> httpClient.preparePost(request.url) {
                    with(apiClient) { runBlock(request = request) }
                }.execute()
                HttpMethod.PUT -> httpClient.preparePut(request.url) {
                    with(apiClient) { runBlock(request = request) }
                }.execute()
                HttpMethod.PATCH -> httpClient.preparePatch(request.url) {
                    with(apiClient) { runBlock(request = request) }
                }.execute()
                HttpMethod.DELETE -> httpClient.prepareDelete(request.url) {
                    with(apiClient) { runBlock(request = request) }
                }.execute()
            }
            // The stop call is only reached when execute returns; when it throws, the catch block
            // closes the process through stopFailedNetworkProcess instead.
            apiClient.performanceProcessActions?.stopProcess(request.url.toString())
            val statusCode = response.status.value
            response.headers
            // The ranges exclude their upper bound, so only 200 to 205 decode T, and only 400 to
            // 500 decode a body. For example, 404 gives ServerError(404, body). A status such as
            // 302 or 503 becomes a NETWORK ClientError when there is no network, and
            // ServerError(status, null) otherwise.
            when (statusCode) {
                in 200 until 206 -> ApiResponse.Success(response.body<T>(), response.headers)
                in 400 until 501 -> ApiResponse.ServerError(statusCode, response.body<Unit?>())
                else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(statusCode, null)
                }
            }
        } catch (e: Throwable) {
            // This runs for every throwable, including one thrown while decoding a response body
            // above.
            apiClient.performanceProcessActions?.let {
                BetslipStringHelpers.stopFailedNetworkProcess(request, it)
            }
            apiClient.logbook.d { e.toString() }
            apiClient.logbook.d { e.stackTraceToString() }
            // The network check comes before the type match, so with no network any exception, a
            // timeout or cancellation included, becomes a NETWORK ClientError and logException is
            // skipped.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
            } else {
                apiClient.logException(endpoint, e)
                when (e) {
                    is ServerResponseException -> try {
                        val statusCode = e.response.status.value
                        ApiResponse.ServerError(statusCode, e.response.body<Unit>())
                    } catch (t: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is ClientRequestException -> try {
                        val statusCode = e.response.status.value
                        ApiResponse.ServerError(statusCode, e.response.body<Unit>())
                    } catch (t: Throwable) {
                        ApiResponse.ServerError(e.response.status.value, null)
                    }
                    is SerializationException, is JsonConvertException ->
                        ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                    is SocketTimeoutException ->
                        ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                    is CancellationException ->
                        ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                    else -> ApiResponse.NetworkError
                }
            }
        }
    }
}
