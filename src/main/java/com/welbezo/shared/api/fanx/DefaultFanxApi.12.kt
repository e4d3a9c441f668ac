package com.welbezo.shared.api.fanx

import com.welbezo.android.betslip.components.NetworkProcessHelpers
import com.welbezo.shared.api.fanx.model.FanCashBalanceResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiResponse
import com.welbezo.shared.core.api.ApiUrlBuilder
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.api.GetDefaultRequestBuilder
import com.welbezo.shared.core.api.HttpMethod
import com.welbezo.shared.core.api.asDataResult
import io.ktor.client.call.body
import io.ktor.client.plugins.g
import io.ktor.client.plugins.r0
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.serialization.h
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.serialization.k

/**
 * Implements FanXApi by issuing each request directly and mapping every outcome, including thrown
 * errors, to an ApiResponse.
 */
internal class DefaultFanxApi : ApiInteraction(), FanXApi {

/**
 * Retrieves the FanCash balance.
 *
 * @param accountIdAlias - Not sent with the request.
 */
override suspend fun getFanCashBalance(
    accountIdAlias: Int
): DataResult<FanCashBalanceResponse, Unit> {
    val path = "fancash/v1/balance"
    val apiClient = this.apiClient
    val method = HttpMethod.GET
    // The URL is the client's base URL, a slash, then the path, so a base of "api" gives
    // "api/fancash/v1/balance".
    val request = ApiUrlBuilder().invoke(apiClient.requestBaseUrl() + "/" + path) {}
    // If the blocking flag cannot be read, the request goes ahead as if no blocking event were
    // active.
    val isAppBlocked = try {
        GetDefaultRequestBuilder.get().appBlockingEvent
    } catch (e: Throwable) {
        false
    }
    val response: ApiResponse<FanCashBalanceResponse, Unit> = try {
        // Requests are cancelled while an app blocking event is active.
        if (isAppBlocked) {
            // Returned without touching the network, so no performance process is started or
            // stopped.
            ApiResponse.ClientError(ClientErrorType.CANCELLATION, "App Blocking Event")
        } else {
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
            // Reached only when execute() returns; thrown errors stop the process through the
            // failure helper in the catch block instead.
            apiClient.performanceProcessActions?.stopProcess(request.url.toString())
            val status = httpResponse.status.value
            httpResponse.headers
            // 200 to 205 parse the body as a balance, and 400 to 500 inclusive parse it as an
            // error body. Any other status, such as 206, 302 or 503, becomes a network error when
            // there is no network, or else a server error with no body.
            when (status) {
                in 200..205 -> ApiResponse.Success(httpResponse.body<FanCashBalanceResponse>(), httpResponse.headers)
                in 400..500 -> ApiResponse.ServerError(status, httpResponse.body<Unit?>())
                else -> if (apiClient.httpClientProvider.isClientNetworkNone()) {
                    ApiResponse.ClientError(ClientErrorType.NETWORK, "")
                } else {
                    ApiResponse.ServerError(status, null)
                }
            }
        }
    } catch (e: Throwable) {
        apiClient.performanceProcessActions?.let { NetworkProcessHelpers.stopFailedNetworkProcess(request, it) }
        apiClient.logbook.d { e.toString() }
        apiClient.logbook.d { e.stackTraceToString() }
        // Having no network takes precedence over the error's type, and such errors skip
        // logException.
        if (apiClient.httpClientProvider.isClientNetworkNone()) {
            ApiResponse.ClientError(ClientErrorType.NETWORK, e.toString())
        } else {
            apiClient.logException(path, e)
            when (e) {
                is r0 -> try {
                    // If the error body cannot be read, the status is still reported with a null
                    // body.
                    ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                } catch (bodyError: Throwable) {
                    ApiResponse.ServerError(e.response.status.value, null)
                }
                is g -> try {
                    ApiResponse.ServerError(e.response.status.value, e.response.body<Unit>())
                } catch (bodyError: Throwable) {
                    ApiResponse.ServerError(e.response.status.value, null)
                }
                is k, is h -> ApiResponse.ClientError(ClientErrorType.SERIALIZATION, e.toString())
                is SocketTimeoutException -> ApiResponse.ClientError(ClientErrorType.TIMEOUT, e.toString())
                is CancellationException -> ApiResponse.ClientError(ClientErrorType.CANCELLATION, e.toString(), e)
                else -> ApiResponse.NetworkError
            }
        }
    }
    return response.asDataResult()
}
}
