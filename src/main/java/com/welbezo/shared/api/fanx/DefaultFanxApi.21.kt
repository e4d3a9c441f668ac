package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.api.fanx.model.ErrorResponse
import com.welbezo.shared.api.fanx.model.PromotionDetailsResponse
import com.welbezo.shared.core.DataResult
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
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.serialization.JsonConvertException
import kotlinx.serialization.SerializationException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class DefaultFanxApi :
    FanXApi,
    ApiInteraction() {
    /**
     * Fetches promotions for a state and never throws: every outcome, including cancellation,
     * comes back as a DataResult.
     */
    override suspend fun getPromotions(
        state: String
    ): DataResult<PromotionDetailsResponse, ErrorResponse> {
        // The state value goes into the query string exactly as passed; nothing here encodes it.
        val path = "offers/v1/promotions?stateCode=${state}"
        val apiClient = apiClient
        val method = HttpMethod.GET
        val request = ApiUrlBuilder().invoke("${apiClient.requestBaseUrl()}/$path") {}
        // If reading the default request builder throws, the request goes ahead as if no blocking
        // event were active.
        val appBlockingEvent = try {
            GetDefaultRequestBuilder.get().appBlockingEvent
        } catch (e: Throwable) {
            false
        }
        // While a blocking event is active no request is made and the result is a CANCELLATION
        // client error.
        val response: ApiResponse<PromotionDetailsResponse, ErrorResponse> = if (appBlockingEvent) {
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
            try {
                val httpClient = apiClient.httpClientProvider.getOrCreate(apiClient.requestBaseUrl())
                apiClient.performanceProcessActions?.startNetworkProcess(request.url)
                val httpResponse: HttpResponse = when (method) {
                    HttpMethod.GET -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(false, request) }
                            this.method = com.welbezo.shared.core.api.HttpMethod.Get
                        },
                        httpClient
                    ).execute()

                    HttpMethod.POST -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = com.welbezo.shared.core.api.HttpMethod.Post
                        },
                        httpClient
                    ).execute()

                    HttpMethod.PUT -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = com.welbezo.shared.core.api.HttpMethod.Put
                        },
                        httpClient
                    ).execute()

                    HttpMethod.PATCH -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = com.welbezo.shared.core.api.HttpMethod.Patch
                        },
                        httpClient
                    ).execute()

                    HttpMethod.DELETE -> HttpStatement(
                        HttpRequestBuilder().apply {
                            url(request.url)
                            with(apiClient) { runBlock(request = request) }
                            this.method = com.welbezo.shared.core.api.HttpMethod.Delete
                        },
                        httpClient
                    ).execute()
                }
                // Only reached when execute() returns; on a throw the catch block stops the
                // process instead.
                apiClient.performanceProcessActions?.stopProcess(request.url.toString())
                val status = httpResponse.status.value
                httpResponse.headers
                // A body that fails to parse here throws into the catch below, which maps it to
                // SERIALIZATION unless the device is offline.
                if (status in 200..205) {
                    ApiResponse.Success(httpResponse.body<PromotionDetailsResponse>(), httpResponse.headers)
                } else if (status in 400..500) {
                    // The error body is read as nullable, so an empty body still yields a
                    // ServerError with this status.
                    ApiResponse.ServerError(status, httpResponse.body<ErrorResponse?>())
                } else if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            } catch (e: Throwable) {
                apiClient.performanceProcessActions?.let {
                    BetslipStringHelpers.stopNetworkProcessOnError(request, it)
                }
                apiClient.logbook.d { "Request failed: ${e.message}" }
                apiClient.logbook.d { e.stackTraceToString() }
                // The offline check comes before the exception type, so any failure while offline
                // becomes NETWORK and is not passed to logException.
                if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
                } else {
                    apiClient.logException(path, e)
                    when (e) {
                        is ServerResponseException -> try {
                            val status = e.response.status.value
                            ApiResponse.ServerError(status, e.response.body<ErrorResponse>())
                        } catch (bodyError: Throwable) {
                            ApiResponse.ServerError(e.response.status.value, null)
                        }

                        is ClientRequestException -> try {
                            val status = e.response.status.value
                            ApiResponse.ServerError(status, e.response.body<ErrorResponse>())
                        } catch (bodyError: Throwable) {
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
        return response.asDataResult()
    }
}
