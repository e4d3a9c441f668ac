/*
 * Fetches the trending searches list with one HTTP request and turns every outcome, whether
 * success, error status, thrown exception or blocked app, into an ApiResponse, which is then
 * converted to a DataResult. The URL is built from the client's base URL, and a blocking-event
 * flag is checked before any network work starts. The request runs through a client obtained from
 * the shared provider and is timed by the optional performance actions. The status code, or else
 * the exception type, decides which result is returned.
 */
package com.welbezo.shared.api.search

import com.welbezo.android.betslip.components.stopRequestProcess
import com.welbezo.shared.api.search.model.TrendingSearchesResponse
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

class DefaultSearchApi(
    apiClient: ApiClient
) : ApiInteraction(apiClient), SearchApi {
    override suspend fun fetchTrendingSearches(): DataResult<TrendingSearchesResponse, Unit> {
        // Used only as the label handed to logException when a request throws while the network is
        // available.
        val path = "trending/v1"
        // Fixed to GET, so of the branches in the method switch below only the GET one runs.
        val method = HttpMethod.GET
        val url = buildString {
            append(apiClient.requestBaseUrl())
            append("/trending/v1")
        }
        // Runs the builder with an empty configuration block, so the request carries only the URL
        // built above.
        val apiRequest = ApiUrlBuilder().invoke(url) {}

        // A failing lookup counts as no blocking event.
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (t: Throwable) {
            false
        }

        // While a blocking event is active no request is made and a CANCELLATION client error is
        // returned.
        val apiResponse: ApiResponse<TrendingSearchesResponse, Unit> = if (appBlockingEvent) {
            ApiResponse.ClientError(
                ClientErrorType.CANCELLATION,
                "App Blocking Event"
            )
        } else try {
            val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
            // Performance tracking is keyed by the request URL; the success path stops it after
            // the call returns, and the catch block stops it when the call throws.
            apiClient.performanceProcessActions?.startNetworkProcess(apiRequest.url)
            val response = when (method) {
                HttpMethod.GET -> httpClient.get(apiRequest.url) {
                    with(apiClient) { runBlock(false, apiRequest) }
                }

                HttpMethod.POST -> httpClient.post(apiRequest.url) {
                    with(apiClient) { runBlock(request = apiRequest) }
                }

                HttpMethod.PUT -> httpClient.put(apiRequest.url) {
                    with(apiClient) { runBlock(request = apiRequest) }
                }

                HttpMethod.PATCH -> httpClient.patch(apiRequest.url) {
                    with(apiClient) { runBlock(request = apiRequest) }
                }

                HttpMethod.DELETE -> httpClient.delete(apiRequest.url) {
                    with(apiClient) { runBlock(request = apiRequest) }
                }
            }
            apiClient.performanceProcessActions?.stopProcess(apiRequest.url.toString())
            // The ranges are inclusive: 204 is decoded as a success body, 500 becomes a
            // ServerError with a decoded body, and 501 or 302 fall to the last branch.
            when (response.status.value) {
                in 200..205 -> {
                    val data = response.body<TrendingSearchesResponse>()
                    ApiResponse.Success(data, response.headers)
                }

                in 400..500 -> {
                    val error = response.body<Unit?>()
                    ApiResponse.ServerError(response.status.value, error)
                }

                else -> {
                    // With no network a status outside both ranges is reported as a NETWORK client
                    // error; otherwise it becomes a ServerError with no body.
                    if (apiClient.httpClientProvider.isClientNetworkNone()) ApiResponse.ClientError(
                        ClientErrorType.NETWORK, ""
                    ) else ApiResponse.ServerError(response.status.value, null)
                }
            }
        } catch (t: Throwable) {
            apiClient.performanceProcessActions?.let { stopRequestProcess(apiRequest, it) }
            apiClient.logbook.d { t.message ?: t.stackTraceToString() }
            apiClient.logbook.d { "${t}" }
            // Having no network takes priority over the exception type: even a timeout is reported
            // as NETWORK, and logException is skipped.
            if (apiClient.httpClientProvider.isClientNetworkNone()) {
                ApiResponse.ClientError(ClientErrorType.NETWORK, "$t")
            } else {
                apiClient.logException(path, t)
                when (t) {
                    is ServerResponseException -> {
                        // The error body may not decode, and then the status is kept with a null
                        // body instead of throwing out of the catch block.
                        try {
                            val error = t.response.body<Unit>()
                            ApiResponse.ServerError(t.response.status.value, error)
                        } catch (e: Throwable) {
                            ApiResponse.ServerError(t.response.status.value, null)
                        }
                    }

                    is ClientRequestException -> {
                        try {
                            val error = t.response.body<Unit>()
                            ApiResponse.ServerError(t.response.status.value, error)
                        } catch (e: Throwable) {
                            ApiResponse.ServerError(t.response.status.value, null)
                        }
                    }

                    is SerializationException,
                    is JsonConvertException -> {
                        ApiResponse.ClientError(ClientErrorType.SERIALIZATION, "$t")
                    }

                    is SocketTimeoutException -> {
                        ApiResponse.ClientError(ClientErrorType.TIMEOUT, "$t")
                    }

                    is CancellationException -> {
                        // Unlike the other client errors, this one also carries the throwable
                        // itself.
                        ApiResponse.ClientError(ClientErrorType.CANCELLATION, "$t", t)
                    }

                    else -> {
                        // Any exception not matched above ends as the generic NetworkError.
                        ApiResponse.NetworkError
                    }
                }
            }
        }
        // All branches meet here, so every path leaves through the same DataResult conversion.
        return apiResponse.asDataResult()
    }
}
